/*
 * Gson wrapper holding the notification list under the "product" key and an integer success flag.
 */
package com.velleren.bokhary.newNotification.data

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
	@SerializedName("product")
	val product: List<AllNotificationsItem>? = null,

	@SerializedName("success")
	val success: Int? = null
)
