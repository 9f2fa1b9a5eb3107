/*
 * Holds a chip's required name and an optional image string, which defaults to null.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.categoryChip

data class FenixCategoryChipContent(
    val image: String? = null,
    val name: String
)
