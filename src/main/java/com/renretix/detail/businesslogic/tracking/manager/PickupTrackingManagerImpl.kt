/*
 * Sends pickup analytics through TrackingManager. Each method creates a named event, adds
 * properties one by one, then calls send to end the chain. Both events carry a fixed shop details
 * screen type from the private companion constants, so callers supply only model data.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams
import com.renretix.detail.entities.tracking.PickupSelectorTrackingModel
import com.renretix.detail.entities.tracking.PickupTooltipTrackingModel
import com.renretix.tracking.TrackingManager

public class PickupTrackingManagerImpl : PickupTrackingManager {
    override fun trackPickupSelector(model: PickupSelectorTrackingModel) {
        TrackingManager.createEvent(TrackingEventNames.PICKUP_SELECTOR_CLICKED.value)
            .addProperty(TrackingEventParams.ORDER_PICKUP.param, model.orderPickup)
            .addProperty(TrackingEventParams.SCREEN_TYPE.param, SCREEN_TYPE)
            .addProperty(TrackingEventParams.SHOP_DELIVERY_TIME.param, model.shopDeliveryTime)
            .addProperty(TrackingEventParams.DISCOUNT.param, model.discount)
            .addProperty(TrackingEventParams.SHOP_DISTANCE.param, model.shopDistance)
            .addProperty(TrackingEventParams.SHOP_ID.param, model.shopId)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, model.businessType)
            .send()
    }

    /**
     * Only shop id and business type come from the model; the tooltip type is always the fixed
     * online-payment-only value.
     */
    override fun trackTooltip(model: PickupTooltipTrackingModel) {
        TrackingManager.createEvent(TrackingEventNames.TOOLTIP_SHOWN.value)
            .addProperty(TrackingEventParams.SHOP_ID.param, model.shopId)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, model.businessType)
            .addProperty(TrackingEventParams.SCREEN_TYPE.param, SCREEN_TYPE)
            .addProperty(TrackingEventParams.TOOLTIP_TYPE.param, TOOLTIP_TYPE)
            .send()
    }

    public companion object {
        /**
         * Private to this class; it holds the same string that OneClickTrackingManager uses, but
         * the two are separate constants.
         */
        private const val SCREEN_TYPE = "shop_details"
        private const val TOOLTIP_TYPE = "only_online_payment"
    }
}
