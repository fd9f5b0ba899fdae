/*
 * One option inside a section; all fields are nullable strings, price included.
 */
package com.velleren.bokhary.newHome.data

data class DataItem(

	val price: String? = null,

	val name: String? = null,

	val id: String? = null,
)
