/*
 * Receives cart tracking events: prebuilt add-to-cart and cart-update payloads, plus toast events.
 */
package com.renretix.cart.service.tracking

interface CartTrackingManager {
    fun trackCartUpdate(data: UpdateCartDataTracking)
    fun trackAddToCart(data: AddToCartDataTracking)
    fun trackToastShown(
        toastType: String,
        screenName: String,
        screenType: String?,
        shopId: String?,
        businessType: String?
    )

    /**
     * Only screenName is required here. Context fields default to null, unlike trackToastShown,
     * which also needs toastType.
     */
    fun trackToastShownAdded(
        screenName: String,
        screenType: String? = null,
        shopId: String? = null,
        businessType: String? = null
    )

    fun trackToastShownDeleted(
        screenName: String,
        screenType: String? = null,
        shopId: String? = null,
        businessType: String? = null
    )
}
