/*
 * Describes one product entry as Gson reads it from JSON, with nested lists of ImagesItem,
 * SectionsItem and SizesItem, plus cart, favourite and rating values alongside its name,
 * description and discount.
 */
package com.velleren.bokhary.newHome.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so Kotlin also generates a no-argument constructor
 * and keys absent from the JSON stay null. Most values, including quantity in cart and flags such
 * as hasOptions, are strings; only countSizes, subCategoryFav and evaluate are numeric. The sizes
 * list may itself contain null elements.
 */
data class SubCategoryProductItem(

	@field:SerializedName("sub_category_image")
	val subCategoryImage: String? = null,

	@field:SerializedName("sub_category_desc")
	val subCategoryDesc: String? = null,

	@field:SerializedName("images")
	val images: List<ImagesItem>? = null,

	@field:SerializedName("display")
	val display: String? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("has_options")
	val hasOptions: String? = null,

	@field:SerializedName("addition_type")
	val additionType: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("sections")
	val sections: List<SectionsItem>? = null,

	@field:SerializedName("quantity_in_cart")
	val quantityInCart: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("parent_category_id")
	val parentCategoryId: String? = null,

	@field:SerializedName("cart_id")
	val cartId: String? = null,

	@field:SerializedName("sizes")
	val sizes: List<SizesItem?>? = null,

	@field:SerializedName("sub_category_id")
	val subCategoryId: String? = null,

	@field:SerializedName("count_sizes")
	val countSizes: Int? = null,

	@field:SerializedName("sub_category_name")
	val subCategoryName: String? = null,

	@field:SerializedName("sub_category_fav")
	val subCategoryFav: Int? = null,

	@field:SerializedName("removes_type")
	val removesType: String? = null,

	@field:SerializedName("options_status")
	val optionsStatus: String? = null,

	@field:SerializedName("evaluate")
	val evaluate: Float? = null,
)
