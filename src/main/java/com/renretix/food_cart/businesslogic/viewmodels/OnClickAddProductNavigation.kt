/*
 * Handles a tap on a one-click-add cart item. It first records the one-click tracking call and
 * opens product configuration for the item's product code. It then builds a OneClickToAddEvent
 * from the current cart totals and the item's product data, and sends it. Navigation and the first
 * tracking call happen even when no cart information is loaded; only the detailed event is skipped
 * then.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.food_cart.businesslogic.tracking.CartTrackingAdapter
import com.renretix.food_cart.businesslogic.tracking.OneClickToAddEvent
import com.renretix.models.extensions.orZero
import com.renretix.models.extensions.orZero
import k21.CartAdjustment
import k21.CartItemDetails

internal suspend fun FoodCartViewModel.onClickAddProductNavigation(item: CartItemDetails, position: Int) {
    oneClickToAddTrackingManager.trackOneClickToAdd(item.sku, item.id)
    navigateToNewAddProductConfiguration(item.productCode)

    val cartInfo = cartInformation.value ?: return
    // The cast throws ClassCastException when cartTrackingPort is any other implementation.
    val adapterTracking = cartTrackingPort as CartTrackingAdapter

    // The shop product price wins and the branded item's amount is the fallback; if both are
    // absent, 0.0 is sent.
    val addedProductPrice = item.shopProduct?.price ?: item.brandedItem?.priceInfo?.amount

    // Missing totals default each count, flag and amount to zero or false. The voucher amount
    // comes only from the first Discount adjustment and is truncated to Int, so 2.75 becomes 2.
    val trackingEvent = OneClickToAddEvent(
        addProductPosition = position,
        cartItemCount = cartInfo.totals?.itemCount?.toLong().orZero(),
        hasFreeShipping = cartInfo.totals?.hasFreeDelivery ?: false,
        isAboveThanMinimumOrder = cartInfo.totals?.hasMinimumOrder ?: false,
        vendorName = cartInfo.shopInfo.name.orEmpty(),
        voucherDiscountAmount = cartInfo
            .totals
            ?.adjustments
            ?.filterIsInstance<CartAdjustment.Discount>()
            ?.firstOrNull()
            ?.amount
            ?.toInt()
            .orZero(),
        addedProductDiscountPercentage = item.shopProduct?.amount ?: 0.0,
        addedProductQuantity = item.quantity,
        productIsVisible = item.shopProduct?.isAvailable ?: false,
        isDiscounted = item.shopProduct?.promotion != null,
        addedProductPrice = addedProductPrice ?: 0.0,
        addedProductSku = item.shopProduct?.code.orEmpty()
    )

    trackingManager.track(trackingEvent)
}
