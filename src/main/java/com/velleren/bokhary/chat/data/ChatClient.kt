/*
 * Holds the client record nested inside each chat message, which Gson fills from snake_case JSON
 * keys through the SerializedName annotations. Every field is a nullable String that defaults to
 * null, so a missing key leaves its field null.
 */
package com.velleren.bokhary.chat.data

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, its equals compares all fields, and ChatItem equality depends on
 * it.
 */
data class ChatClient(
    @SerializedName("device_version") val deviceVersion: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("client_phone") val clientPhone: String? = null,
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("client_email") val clientEmail: String? = null,
    @SerializedName("client_verify") val clientVerify: String? = null,
    @SerializedName("device_type") val deviceType: String? = null,
    @SerializedName("del") val del: String? = null,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("points") val points: String? = null,
    @SerializedName("client_password") val clientPassword: String? = null,
    @SerializedName("client_name") val clientName: String? = null,
    @SerializedName("country_id") val countryId: String? = null
)
