package com.renretix.shoplist.services.dtos.pickup

import ol.b_2

/**
 * Value is a Long, not an Int as in Distance, and it defaults to 0.
 */
data class Duration(
    @b_2("text")
    val text: String = "",
    @b_2("value")
    val value: Long = 0
)
