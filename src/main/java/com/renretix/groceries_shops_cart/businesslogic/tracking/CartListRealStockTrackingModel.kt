package com.renretix.groceries_shops_cart.businesslogic.tracking

/**
 * use case model to track real stock
 */
data class CartListRealStockTrackingModel(
    val origin: String,
    val listedInfo: List<Pair<Long, Int>>,
    val shopId: String,
)
