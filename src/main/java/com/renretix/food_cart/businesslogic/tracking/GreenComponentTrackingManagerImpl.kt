/*
 * Turns a GreenComponentTrackingModel into one green-config-chosen event and sends it at once. The
 * disposable-option flag becomes "on" or "off", cart status is derived from the minimum order
 * amount, and fixed cart screen values are attached.
 */
package com.renretix.food_cart.businesslogic.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Global

class GreenComponentTrackingManagerImpl : GreenComponentTrackingManager {
    override fun trackGreenComponentClick(model: GreenComponentTrackingModel) {
        // Cart status is "completed" when cartValue reaches minDeliveryAmount, inclusive. For
        // example, a value of 15.0 against a minimum of 15.0 reports "completed", while 14.99
        // reports "minOrderValue".
        val event = TrackingManager.createEvent(TrackingEventNames.GREEN_CONFIG_CHOSEN.value)
            .addProperty(TrackingEventParams.ACTION.param, if (model.isDisposableOptionSelected) GreenComponentTrackingManager.ON else GreenComponentTrackingManager.OFF)
            .addProperty(TrackingEventParams.SHOP_ID.param, model.shopId)
            .addProperty(TrackingEventParams.CART_GUID.param, model.guid)
            .addProperty(TrackingEventParams.CART_VALUE.param, model.cartValue)
            .addProperty(TrackingEventParams.CART_SUBTOTAL.param, model.subTotal)
            .addProperty(TrackingEventParams.CART_STATUS.param, if (model.cartValue >= model.minDeliveryAmount) GreenComponentTrackingManager.COMPLETED
            else GreenComponentTrackingManager.MIN_ORDER_VALUE)
            .addProperty(TrackingEventParams.SHOP_MIN_ORDER_VALUE.param, model.minDeliveryAmount)
            .addProperty(TrackingEventParams.CART_QUANTITY.param, model.cartQuantity)
            .addProperty(Global.SCREEN_TYPE.value, GreenComponentTrackingManager.SCREEN_TYPE)
            .addProperty(Global.SCREEN_NAME.value, GreenComponentTrackingManager.SCREEN_NAME)

        event.send()
    }
}
