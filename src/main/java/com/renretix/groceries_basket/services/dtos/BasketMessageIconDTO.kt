package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * All four fields are optional strings; any subset may be absent.
 */
data class BasketMessageIconDTO(
    @b_2("icon") val icon: String? = null,
    @b_2("color") val color: String? = null,
    @b_2("style") val style: String? = null,
    @b_2("size") val size: String? = null,
)
