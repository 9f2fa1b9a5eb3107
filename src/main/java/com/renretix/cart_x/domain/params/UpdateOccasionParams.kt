package com.renretix.cart_x.domain.params

/** The [occasion] (delivery or pick-up) chosen for the cart [itemId]. */
data class UpdateOccasionParams(
    val itemId: String,
    val occasion: String,
)
