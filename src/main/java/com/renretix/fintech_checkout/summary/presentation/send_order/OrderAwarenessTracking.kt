package com.renretix.fintech_checkout.summary.presentation.send_order

import com.renretix.tracking.TrackingManager

/**
 * The order-data awareness screen's events, sent to the app's tracker: the screen shown while the order is being
 * placed, and the user's tap to go back and change it.
 */
class OrderAwarenessTracking {

    fun trackTransactionLoaded() {
        TrackingManager.createEvent(TRANSACTION_LOADED).addProperties(mapOf(SCREEN_TYPE to ORDER_AWARENESS)).send()
    }

    fun trackModifyClicked() {
        TrackingManager.createEvent(MODIFY_CLICKED).addProperties(mapOf(SCREEN_TYPE to ORDER_AWARENESS)).send()
    }

    private companion object {
        const val TRANSACTION_LOADED = "transaction.loaded"
        const val MODIFY_CLICKED = "order_modify.clicked"
        const val SCREEN_TYPE = "screenType"
        const val ORDER_AWARENESS = "order_awareness"
    }
}
