package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Image defaults to an empty string when the key is missing.
 */
class FrontLabel(
    @b_2("image")
    val image: String = ""
)
