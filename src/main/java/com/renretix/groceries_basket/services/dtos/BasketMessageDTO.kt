package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * basketMessageIcon has no default, so a constructor call must pass it, even as null.
 */
data class BasketMessageDTO(
    @b_2("text")
    val text: String = "",
    @b_2("messageIcon")
    val basketMessageIcon: BasketMessageIconDTO?
)
