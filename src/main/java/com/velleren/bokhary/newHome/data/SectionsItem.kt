/*
 * Describes a choice section and its options read from JSON; max and required arrive as strings
 * rather than numbers or booleans, so callers must parse them.
 */
package com.velleren.bokhary.newHome.data

import com.google.gson.annotations.SerializedName

data class SectionsItem(

	@field:SerializedName("selection_type")
	val selectionType: String? = null,

	@field:SerializedName("section_id")
	val sectionId: String? = null,

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("max")
	val max: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("required")
	val required: String? = null,
)
