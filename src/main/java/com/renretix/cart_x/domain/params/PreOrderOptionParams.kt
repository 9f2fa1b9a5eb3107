package com.renretix.cart_x.domain.params

/** The delivery [date] and [time] chosen for the cart [itemId] (a pre-order; none for as soon as possible). */
data class PreOrderOptionParams(
    val itemId: String,
    val date: String? = null,
    val time: String? = null,
)
