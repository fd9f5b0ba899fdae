/*
 * Holds one size option of a product, filled by Gson from the snake_case JSON keys named in each
 * annotation.
 */
package com.velleren.bokhary.newHome.data

import com.google.gson.annotations.SerializedName

/**
 * Prices and discount are strings that callers must parse; any key missing from the JSON leaves
 * its field null.
 */
data class SizesItem(

	@field:SerializedName("sub_category_size_price_id")
	val subCategorySizePriceId: String? = null,

	@field:SerializedName("sub_category_size_name")
	val subCategorySizeName: String? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("sub_category_size_price_after_disc")
	val subCategorySizePriceAfterDisc: String? = null,

	@field:SerializedName("sub_category_size_price")
	val subCategorySizePrice: String? = null
)
