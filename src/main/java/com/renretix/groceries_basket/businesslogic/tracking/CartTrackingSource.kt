package com.renretix.groceries_basket.businesslogic.tracking

import com.renretix.groceries_basket.models.TrackingEvent

/**
 * The events the empty cart page sends when it loads: the cart loaded with no products, of its business type and where
 * it was opened from (an empty cart has no guid to name).
 */
class CartTrackingSource {
    @Suppress("UNUSED_PARAMETER")
    fun getCartItems(cartGuid: String, businessType: String?, origin: String?): List<TrackingEvent>? =
        listOf(
            TrackingEvent(
                eventName = TrackEvents.CART_LOADED.value,
                properties = mapOf(
                    TrackProperties.BUSINESS_TYPE.value to businessType.orEmpty(),
                    TrackProperties.CART_ORIGIN.value to origin.orEmpty(),
                    TrackProperties.CART_QUANTITY.value to EMPTY_CART_QUANTITY,
                ),
            ),
        )

    private companion object {
        const val EMPTY_CART_QUANTITY = "0"
    }
}
