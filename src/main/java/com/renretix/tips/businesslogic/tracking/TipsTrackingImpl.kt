/*
 * Sends tip analytics through TrackingManager. Each override creates an event by name, attaches
 * the common properties, adds its own values and sends it. The common properties read the checkout
 * cart at call time, so the origin reflects whatever cart the checkout state holds when the event
 * fires. Submission reads the tip amount from the shared repository instead of taking a parameter.
 */
package com.renretix.tips.businesslogic.tracking

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.tips.businesslogic.managers.TrackingMapper
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.tracking.TrackingManager

class TipsTrackingImpl(
    private val tipConfiguration: TipConfigRepository,
    private val trackingMapper: TrackingMapper,
    private val checkOutState: CheckoutStateRepository
) : TipsTracking {

    /**
     * Builds a new map for each event. The orderId is always "(not set)", and the origin comes
     * from TrackingMapper.getOrigin.
     */
    private fun addCommonParams(): Map<String, Any?> {
        return mapOf(
            ORDER_ID to NOT_SET,
            ORIGIN to trackingMapper.getOrigin(checkOutState.cartResult)
        )
    }

    override fun tipLoaded() {
        val event = TrackingManager.createEvent(TIP_LOADED).apply {
            addProperties(addCommonParams())
        }
        event.send()
    }

    override fun tipAmountClicked(amount: Double, type: TipType, action: Action) {
        val event = TrackingManager.createEvent(TIP_AMOUNT_CLICKED).apply {
            addProperties(addCommonParams())
            // Amounts are sent as strings via Double.toString, so 2.5 becomes "2.5".
            addProperty(TIP_AMOUNT, amount.toString())
            addProperty(TIP_CUSTOM, type.value)
            addProperty(TIP_ACTION, action.value)
        }
        event.send()
    }

    override fun tipCustomSelected() {
        val event = TrackingManager.createEvent(TIP_CUSTOM_SELECTED).apply {
            addProperties(addCommonParams())
        }
        event.send()
    }

    override fun tipAmountExceeded(tipAmount: Double) {
        val event = TrackingManager.createEvent(TIP_AMOUNT_EXCEEDED).apply {
            addProperties(addCommonParams())
            addProperty(TIP_AMOUNT, tipAmount.toString())
        }
        event.send()
    }

    override fun tipAmountScrolled() {
        val event = TrackingManager.createEvent(TIP_AMOUNT_SCROLLED).apply {
            addProperties(addCommonParams())
        }
        event.send()
    }

    override fun tipSubmitted() {
        // Nothing is sent when the repository holds no amount, while negative amounts are sent
        // unchanged.
        tipConfiguration.tipAmount.value?.let { tipAmount ->
            TrackingManager.createEvent(TIP_SUBMITTED).apply {
                addProperties(addCommonParams())
                addProperty(TIP_AMOUNT, tipAmount.toString())
            }.send()
        }
    }
}
