package com.renretix.food_cart.businesslogic.tracking

/** The cart screen scrolled to its end. */
data class ScreenBottomReachedEvent(
    val shopId: Long,
    val businessType: String
)
