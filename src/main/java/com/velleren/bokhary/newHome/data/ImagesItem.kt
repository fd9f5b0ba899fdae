/*
 * One image record for a product; every field is a nullable string.
 */
package com.velleren.bokhary.newHome.data

data class ImagesItem(
    val image: String? = null,
    val dateAdded: String? = null,
    val productId: String? = null,
    val id: String? = null,
)
