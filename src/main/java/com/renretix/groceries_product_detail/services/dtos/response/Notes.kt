package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Notes input settings; only description is nullable, other fields are declared non-null.
 */
data class Notes(
    @b_2("enabled")
    val enabled: Boolean,
    @b_2("label")
    val label: String,
    @b_2("placeholder")
    val placeholder: String,
    @b_2("input")
    val input: String,
    @b_2("description")
    val description: String?
)
