package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * One selectable choice for handling a missing product, keyed by id.
 */
data class MissingProductOption(
    @b_2("id") val id: String,
    @b_2("title") val title: String,
)
