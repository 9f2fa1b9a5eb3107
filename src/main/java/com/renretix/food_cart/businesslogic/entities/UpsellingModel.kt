package com.renretix.food_cart.businesslogic.entities

/**
 * The upselling shown with the cart, for its tracking: where the upselling came from.
 */
data class UpsellingModel(
    val origin: String,
)
