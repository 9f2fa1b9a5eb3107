/*
 * Holds one shop's display data for the shop map as an immutable data class. It carries rating,
 * discount and delivery details, pick-up and walking figures, coordinates, and several
 * opening-state flags.
 */
package com.renretix.shop_map.view.uimodels

import com.renretix.models.models.filter.shops.VerticalType

internal data class ShopUI(
    val shopId: Long,
    val name: String,
    val rating: Double,
    val isNew: Boolean,
    val logo: String?,
    val discount: Int,
    val currency: String,
    val shippingAmount: Double,
    val deliveryTime: String,
    val isShippingVariable: Boolean,
    val isPickUp: Boolean,
    val walkingTime: Double,
    val walkingDistance: Double,
    val deliveryByPartner: Boolean,
    val deliveryByPeya: Boolean,
    val longitude: Double,
    val latitude: Double,
    val isOpen: Boolean,
    val willOpenLater: Boolean,
    val isClosed: Boolean,
    val isClosedForDemand: Boolean,
    val businessType: String,
    val openHour: String
) {

    /**
     * Compares the raw business type string with the enum constant's name, so only an exact,
     * case-sensitive match gives true.
     */
    val isRestaurant: Boolean
        get() = businessType == VerticalType.RESTAURANT.name
}
