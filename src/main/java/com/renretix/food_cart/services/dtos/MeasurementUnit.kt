package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Only id is required; the three name fields default to empty strings, never null.
 */
data class MeasurementUnit(
    @b_2 ("id")
    val id: Long,
    @b_2 ("plural")
    val plural: String = "",
    @b_2 ("singular")
    val singular: String = "",
    @b_2 ("shortName")
    val shortName: String = ""
)
