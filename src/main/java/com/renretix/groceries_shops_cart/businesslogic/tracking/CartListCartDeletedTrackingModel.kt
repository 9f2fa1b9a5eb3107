/*
 * Immutable holder for four shop string fields used as a tracking payload.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

data class CartListCartDeletedTrackingModel(
    val shopId: String,
    val businessType: String,
    val shopName: String,
    val shopStatus: String
)
