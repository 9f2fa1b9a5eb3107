package com.renretix.food_cart.businesslogic.tracking

/** The upselling suggestions shown in the cart, where they came from and by which strategy. */
data class UpsellingLoadedEvent(
    val shopId: Long,
    val upsellingItem: String?,
    val upsellingOrigin: String,
    val upsellingStrategy: String
)
