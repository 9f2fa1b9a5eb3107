package com.renretix.food_cart.businesslogic.tracking

/** A change of the cart's contents (cartUpdate: delete_product, less_quantity, more_quantity...). */
data class CartUpdatedEvent(
    val shopId: Long,
    val shopName: String,
    val repeatedOrder: Boolean,
    val cartValue: Double,
    val shopMinOrderValue: Double,
    val cartQuantity: Int,
    val productsUpdated: Long,
    val cartUpdate: String
)
