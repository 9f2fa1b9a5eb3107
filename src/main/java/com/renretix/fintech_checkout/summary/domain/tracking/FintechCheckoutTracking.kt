/*
 * Builds and sends checkout analytics events for CVV entry and priority-delivery messages through
 * the shared tracking manager. Each method obtains one event, attaches its properties under fixed
 * keys and sends it at once, so nothing is kept between calls.
 */
package com.renretix.fintech_checkout.summary.domain.tracking

import com.renretix.tracking.TrackingManager

class FintechCheckoutTracking {

    /**
     * The CVV length arrives already as text and is sent unchanged under its key.
     */
    fun sendCVVCodeAdded(cvvLength: String) {
        TrackingManager.getEvent(CVV_CODE_ADDED_KEY)
            .addProperty(CVV_LENGTH_KEY, cvvLength)
            .send()
    }

    /**
     * Callers can pass the public page-type constants below as the origin, which is sent under
     * pageType.
     */
    fun sendCVVCodeClosed(origin: String) {
        TrackingManager.getEvent(CVV_CODE_CLOSED_KEY)
            .addProperty(PAGE_TYPE_KEY, origin)
            .send()
    }

    fun sendCVVCodeLoaded(origin: String) {
        TrackingManager.getEvent(CVV_CODE_LOADED_KEY)
            .addProperty(PAGE_TYPE_KEY, origin)
            .send()
    }

    /**
     * The click and shown events share the same two property keys, so content and amount are
     * reported the same way for both.
     */
    fun sendPriorityDeliveryClick(messageContent: String, messageAmount: String) {
        TrackingManager.createEvent(PRIORITY_DELIVERY_CLICKED_KEY)
            .addProperty(PRIORITY_DELIVERY_CONTENT_KEY, messageContent)
            .addProperty(PRIORITY_DELIVERY_AMOUNT_KEY, messageAmount)
            .send()
    }

    fun sendPriorityDeliveryShown(messageContent: String, messageAmount: String) {
        TrackingManager.createEvent(PRIORITY_DELIVERY_SHOWN_KEY)
            .addProperty(PRIORITY_DELIVERY_CONTENT_KEY, messageContent)
            .addProperty(PRIORITY_DELIVERY_AMOUNT_KEY, messageAmount)
            .send()
    }

    companion object {
        /**
         * These are public so callers can pass them as the origin of the CVV closed and loaded
         * events.
         */
        const val PAGE_TYPE_CHECKOUT_KEY = "checkout"
        const val PAGE_TYPE_USER_WALLET_KEY = "user_wallet"
        private const val CVV_CODE_ADDED_KEY = "cvv_code.added"
        private const val CVV_CODE_CLOSED_KEY = "cvv_code.closed"
        private const val CVV_CODE_LOADED_KEY = "cvv_code.loaded"
        private const val CVV_LENGTH_KEY = "cvv_length"
        private const val PAGE_TYPE_KEY = "pageType"

        private const val PRIORITY_DELIVERY_CLICKED_KEY = "priority_delivery.clicked"
        private const val PRIORITY_DELIVERY_SHOWN_KEY = "priority_delivery.shown"
        private const val PRIORITY_DELIVERY_CONTENT_KEY = "messageContent"
        private const val PRIORITY_DELIVERY_AMOUNT_KEY = "messageAmount"
    }
}
