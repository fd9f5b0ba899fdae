/*
 * Product list reply; success and client_verified come as integers, and list entries may be null.
 */
package com.velleren.bokhary.newHome.data

import com.google.gson.annotations.SerializedName

data class ParentSubCategoryProductResponse(

	val product: List<SubProductItem?>? = null,

	val success: Int? = null,

	@field:SerializedName("client_verified")
	val clientVerified: Int? = null,

	val message: String? = null
)
