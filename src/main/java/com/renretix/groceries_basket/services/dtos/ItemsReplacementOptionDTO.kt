package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Every field is nullable, so selected may be absent and is neither true nor false.
 */
data class ItemsReplacementOptionDTO(
    @b_2("id") val id: String? = null,
    @b_2("selected") val selected: Boolean? = null,
    @b_2("text") val text: String? = null,
    @b_2("description") val description: String? = null,
)
