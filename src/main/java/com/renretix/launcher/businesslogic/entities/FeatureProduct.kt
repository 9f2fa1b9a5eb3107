/*
 * Holds the display and pricing data of one featured product as a mutable data class in which
 * every property has a default, so an empty instance can be created and then filled in one
 * property at a time.
 */
package com.renretix.launcher.businesslogic.entities

import com.renretix.models.extensions.empty

data class FeatureProduct(
    var productId: Long = 0,
    var restaurantId: Long = 0,
    var price: Double = 0.0,
    var oldPrice: Double = 0.0,
    var title: String = String.empty(),
    var urlBackground: String = String.empty(),
    var restaurantName: String = String.empty(),
    var isOrganic: Boolean = false,
    var isPersonalized: Boolean = false,
    var supportsSlots: Boolean = false,
    var isSlot: Boolean = false,
    var deliveryTimeMinMinutes: String = String.empty(),
    var deliveryTimeMaxMinutes: String = String.empty(),
    var channels: List<Int> = emptyList(),
    var promotionIsPercentage: Boolean = false,
    var promotion: String = String.empty(),
    var discount: Int = WITHOUT_DISCOUNT
) {
    companion object {
        /**
         * Zero is the default discount, used when no discount is given.
         */
        private const val WITHOUT_DISCOUNT = 0
    }
}
