/*
 * Sends one analytics event describing the green option choice at checkout. It reads the shop,
 * cart, stamps discount and disposable-option flag from CheckoutStateRepository and the screen
 * type and name from GreenWidgetViewModel at the moment of the call, so the repository must
 * already hold the current cart for the figures to match. No state is kept between calls.
 */
package com.renretix.checkout.businesslogic.tracking

import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global

object GreenWidgetTracking {

    /**
     * Event name; the constants below are the property keys and fixed values sent with it.
     */
    private const val GREEN_CONFIG_CHOSEN = "order_green_config.chosen"

    private const val ACTION = "action"
    private const val ON = "on"
    private const val OFF = "off"
    private const val SHOP_ID = "shopId"
    private const val CART_GUID = "cartGuid"
    private const val CART_VALUE = "cartValue"
    private const val CART_SUBTOTAL = "cartSubTotal"
    private const val CART_STATUS = "cartStatus"
    private const val COMPLETED = "completed"
    private const val MIN_ORDER_VALUE = "minOrderValue"
    private const val STAMPS_ORDER_VALUE = "stampsFreeOrderValue"
    private const val SHOP_MIN_ORDER_VALUE = "shopMinimumOrderValue"
    private const val CART_QUANTITY = "cartQuantity"

    @JvmStatic
    fun trackGreenChosen(
        checkoutStateRepository: CheckoutStateRepository,
        greenWidgetViewModel: GreenWidgetViewModel
    ) {
        // Read once for most properties, but the cart quantity below reads the repository again.
        val cartResult = checkoutStateRepository.cartResult

        TrackingManager.createEvent(GREEN_CONFIG_CHOSEN)
            .addProperty(ACTION, if (checkoutStateRepository.isDisposableOptionSelected) ON else OFF)
            .addProperty(SHOP_ID, checkoutStateRepository.selectedShop?.id)
            .addProperty(CART_GUID, cartResult?.guid ?: "NOT_SET")
            .addProperty(CART_VALUE, cartResult?.foodItemsAmount)
            .addProperty(CART_SUBTOTAL, cartResult?.foodAmountNoDiscount)
            .addProperty(
                CART_STATUS,
                if (cartResult?.foodItemsAmount.toNotNullable() >= checkoutStateRepository.selectedShop?.minDeliveryAmount.toNotNullable())
                    COMPLETED
                else
                    MIN_ORDER_VALUE
            )
            .addProperty(STAMPS_ORDER_VALUE, checkoutStateRepository.stampsDiscount)
            .addProperty(SHOP_MIN_ORDER_VALUE, checkoutStateRepository.selectedShop?.minDeliveryAmount)
            .addProperty(CART_QUANTITY, checkoutStateRepository.cartResult?.items.orEmpty().sumBy { it.quantity.toNotNullable() })
            .addProperty(Global.SCREEN_TYPE.value, greenWidgetViewModel.trackingScreenType)
            .addProperty(Global.SCREEN_NAME.value, greenWidgetViewModel.trackingScreenName)
            .send()
    }
}
