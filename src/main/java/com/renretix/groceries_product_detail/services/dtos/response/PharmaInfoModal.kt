package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * description is a list of strings and may be empty.
 */
data class PharmaInfoModal(
    @b_2("title") val title: String,
    @b_2("description") val description: List<String>
)
