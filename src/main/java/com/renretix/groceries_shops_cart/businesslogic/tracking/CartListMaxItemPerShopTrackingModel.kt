/*
 * Immutable tracking payload of a shop's identifier and business type.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

data class CartListMaxItemPerShopTrackingModel (
    val shopId: String,
    val businessType: String
)
