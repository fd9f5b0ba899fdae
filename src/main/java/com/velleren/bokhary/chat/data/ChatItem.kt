/*
 * Represents one chat message as Gson reads it: text, time, sender marker and an optional nested
 * client. Every field defaults to null when its key is absent.
 */
package com.velleren.bokhary.chat.data

import com.google.gson.annotations.SerializedName

data class ChatItem(
    @SerializedName("is_read") val isRead: String? = null,
    @SerializedName("date_added") val dateAdded: String? = null,
    @SerializedName("client") val client: ChatClient? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("content") val content: String? = null
)
