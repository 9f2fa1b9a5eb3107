package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * The section has no default, so a response without it cannot yield a usable result.
 */
data class CrossSellingResult(
    @b_2("section")
    val section: CrossSellingSection
)
