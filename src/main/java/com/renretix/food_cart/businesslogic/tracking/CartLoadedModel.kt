package com.renretix.food_cart.businesslogic.tracking

/** What the cart-loaded event reports about the cart and its shop. */
data class CartLoadedModel(
    val shopId: Long,
    val shopName: String,
    val businessType: String,
    val upsellingItem: String?,
    val cartValue: Double,
    val cartStatus: String,
    val shopMinOrderValue: Double,
    val cartQuantity: Int,
    val orderContent: String?,
    val listedInfo: String?,
    val repeatedOrder: String?,
    val orderPickup: Boolean,
    val loyalty: String?,
    val greenComponentShown: Boolean,
    val cartGuid: String?,
    val cartOrigin: String?
)
