package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * id and action are nullable, so an option can have text without either.
 */
data class Option(
    @b_2("id") val id: String?,
    @b_2("text") val text: String,
    @b_2("selected") val  selected: Boolean,
    @b_2("action") val action: String?
)
