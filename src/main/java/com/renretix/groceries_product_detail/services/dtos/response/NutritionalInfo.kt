package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * excessImages is a list of strings and may be empty.
 */
data class NutritionalInfo(
    @b_2("label") val label: String,
    @b_2("buttonLabel") val buttonLabel: String,
    @b_2("tableImage") val tableImage: String,
    @b_2("excessImages") val excessImages: List<String>
)
