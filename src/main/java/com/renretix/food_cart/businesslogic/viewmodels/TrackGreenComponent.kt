/*
 * Records whether the green option was switched on or off in the cart. It builds a
 * GreenComponentEvent from the current totals and sends it as a tracker event with screen
 * parameters. If cart information or its totals are null, nothing is sent.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.food_cart.businesslogic.tracking.GreenComponentEvent
import com.renretix.food_cart.businesslogic.tracking.TrackingEventNames
import com.renretix.food_cart.businesslogic.tracking.TrackingEventParams
import com.renretix.tracking.core.Global
import com.renretix.models.extensions.orZero
import com.renretix.models.extensions.orZero
import com.renretix.models.extensions.orZero
import tracker.Tracker

internal suspend fun FoodCartViewModel.trackGreenComponent(isChecked: Boolean) {
    val cartItemsWithDetails = cartInformation.value ?: return
    val cartGuid = cartGuid

    val totals = cartItemsWithDetails.totals

    // The event exists only when totals are present, and cartStatus is true when the subtotal
    // reaches the minimum; for example, a subtotal of 12 with a minimum of 10 gives true.
    val greenComponentEvent = totals?.let { totalsVal ->
        val subtotal = totalsVal.subtotal
        // A missing minimum order value goes through orZero before it is compared with the
        // subtotal.
        val minOrderValue = totalsVal.minimumOrderValue.orZero()

        GreenComponentEvent(
            isChecked = isChecked,
            shopId = totalsVal.shopId?.toLong().orZero(),
            cartGuid = cartGuid,
            cartValue = totalsVal.total,
            subtotal = subtotal,
            cartStatus = subtotal >= minOrderValue,
            minOrderValue = minOrderValue,
            quantity = totalsVal.quantity.orZero(),
        )
    }

    greenComponentEvent?.let {
        // The event is created under the GREEN_CONFIG_CHOSEN name with category food_cart, and
        // execute(true) runs only after the apply block has added every parameter.
        Tracker.createEvent(TrackingEventNames.GREEN_CONFIG_CHOSEN.value, "food_cart").apply {
            val action = if (it.isChecked) "on" else "off"
            // The reported status compares the subtotal with the shop's minimum order value
            val cartStatus = if (it.subtotal >= it.minOrderValue) "completed" else "minOrderValue"

            // Each addParameter call passes the value first and the parameter key second.
            addParameter(action, TrackingEventParams.ACTION.param)
            addParameter(it.shopId, TrackingEventParams.SHOP_ID.param)
            addParameter(it.cartGuid, TrackingEventParams.CART_GUID.param)
            addParameter(it.cartValue, TrackingEventParams.CART_VALUE.param)
            addParameter(it.subtotal, TrackingEventParams.CART_SUBTOTAL.param)
            addParameter(cartStatus, TrackingEventParams.CART_STATUS.param)
            addParameter(it.minOrderValue, TrackingEventParams.SHOP_MIN_ORDER_VALUE.param)
            addParameter(it.quantity, TrackingEventParams.CART_QUANTITY.param)

            // GlobalParam
            addParameter("cart", Global.SCREEN_TYPE.value)
            addParameter("Cart", Global.SCREEN_NAME.value)
        }.execute(true)
    }
}
