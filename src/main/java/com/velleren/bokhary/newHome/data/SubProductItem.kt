/*
 * Holds one sub-product group parsed by Gson from JSON through the SerializedName keys, with each
 * scalar kept as a nullable String and items holding the nested products.
 */
package com.velleren.bokhary.newHome.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key absent from the JSON leaves its field null.
 */
data class SubProductItem(
	@SerializedName("date")
	val date: String? = null,
	@SerializedName("display")
	val display: String? = null,
	@SerializedName("addition_type")
	val additionType: String? = null,
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("arrangement")
	val arrangement: String? = null,
	@SerializedName("parent_category_id")
	val parentCategoryId: String? = null,
	@SerializedName("branch_id")
	val branchId: String? = null,
	@SerializedName("parent_category_image")
	val parentCategoryImage: String? = null,
	@SerializedName("parent_category_desc")
	val parentCategoryDesc: String? = null,
	@SerializedName("parent_category_name")
	val parentCategoryName: String? = null,
	@SerializedName("options")
	val options: String? = null,
	@SerializedName("removes_type")
	val removesType: String? = null,
	@SerializedName("items")
	val items: List<SubCategoryProductItem>? = null
)
