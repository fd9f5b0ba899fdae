/*
 * Gson model for one notification entry. Every field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package com.velleren.bokhary.newNotification.data

import com.google.gson.annotations.SerializedName

data class AllNotificationsItem(
	@SerializedName("date")
	val date: String? = null,

	@SerializedName("text_id")
	val textId: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null
)
