/*
 * Reply that holds the messages under the product key, plus an integer success field.
 */
package com.velleren.bokhary.chat.data

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("product") val product: List<ChatItem>? = null,
    @SerializedName("success") val success: Int? = null
)
