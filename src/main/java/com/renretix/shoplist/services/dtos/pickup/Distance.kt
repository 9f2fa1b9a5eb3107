package com.renretix.shoplist.services.dtos.pickup

import ol.b_2

/**
 * When value is missing it defaults to 0 and text to an empty string.
 */
data class Distance(
    @b_2("text")
    val text: String = "",
    @b_2("value")
    val value: Int = 0
)
