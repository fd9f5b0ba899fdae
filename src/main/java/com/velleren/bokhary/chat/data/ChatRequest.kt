/*
 * Outgoing message body that pairs a client id and lang value with the text.
 */
package com.velleren.bokhary.chat.data

import com.google.gson.annotations.SerializedName

data class ChatRequest(
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("content") val content: String?
)
