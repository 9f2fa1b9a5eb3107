package com.renretix.food_cart.businesslogic.tracking

/** A cart line's details expanded (isExpanded) or collapsed. */
data class ProductDetailsToggledEvent(
    val isExpanded: Boolean,
    val shopId: Long,
    val businessType: String,
    val productSku: Long,
    val position: Int
)
