/*
 * Sends a cart-updated tracking event for one product, filling every field from the current cart
 * totals and falling back to defaults when those totals are missing.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import cartmodel.CartItemData
import com.renretix.food_cart.businesslogic.tracking.CartUpdatedEvent
import com.renretix.models.extensions.orZero
import com.renretix.models.extensions.orZero

@Suppress("LongParameterList")
internal suspend fun FoodCartViewModel.trackCartUpdated(cartUpdate: String, cartItemData: CartItemData) {
    // Nothing is tracked while cart information is still null.
    val cartItemsWithDetails = cartInformation.value ?: return

    val productId = cartItemData.productId
    val isReorder = isReorder

    // totals may be null; the event then gets shop id 0, the vendor name from
    // cartItemsWithDetails.vendor, an empty currency code, and the amounts passed through orZero.
    val totals = cartItemsWithDetails.totals
    trackingManager.trackCartUpdated(
        CartUpdatedEvent(
            shopId = totals?.shopId?.toLong() ?: 0L,
            vendorName = totals?.title ?: cartItemsWithDetails.vendor.name.orEmpty(),
            currencyCode = totals?.currencyCode.orEmpty(),
            cartQty = totals?.itemQuantities?.get(productId).orZero(),
            minOrderAmount = totals?.minimumOrderValue.orZero(),
            cartUpdate = cartUpdate,
            productId = productId,
            orderSubtotal = totals?.subtotal.orZero(),
            isReorder = isReorder,
        ),
    )
}
