package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Both fields default to empty strings, so a response that leaves either out still builds without
 * null checks.
 */
class BackLabel(
    @b_2("layout")
    val layout: String = "",
    @b_2("url")
    val url: String = ""
)
