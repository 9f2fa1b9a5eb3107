/*
 * Sends checkout analytics events through TrackingManager: each method fetches an event by name,
 * attaches one property and sends it right away on the caller's thread. The CVV events record when
 * the CVV screen loads, gets a code or closes, and sendDialogErrorType reports error dialogs. The
 * public PAGE_TYPE constants hold the checkout and user_wallet values that fit the origin
 * argument.
 */
package com.renretix.paymentmethods.tracking

import com.renretix.tracking.TrackingManager

public class CheckoutTracking {
    public fun sendCVVCodeLoaded(origin: String): Unit {
        TrackingManager.getEvent("cvv_code.loaded").addProperty("pageType", origin).send()
    }

    /**
     * cvvLength is sent exactly as given, as a string; nothing here checks or measures it.
     */
    public fun sendCVVCodeAdded(cvvLength: String): Unit {
        TrackingManager.getEvent("cvv_code.added").addProperty("cvv_length", cvvLength).send()
    }

    public fun sendCVVCodeClosed(origin: String): Unit {
        TrackingManager.getEvent("cvv_code.closed").addProperty("pageType", origin).send()
    }

    /**
     * The event name is modal_type, and the error kind travels in its modal_error_type property.
     */
    public fun sendDialogErrorType(errorType: String): Unit {
        TrackingManager.getEvent("modal_type").addProperty("modal_error_type", errorType).send()
    }

    public companion object {
        public const val PAGE_TYPE_CHECKOUT_KEY: String = "checkout"

        public const val PAGE_TYPE_USER_WALLET_KEY: String = "user_wallet"

        private const val CVV_CODE_ADDED_KEY: String = "cvv_code.added"

        private const val CVV_CODE_LOADED_KEY: String = "cvv_code.loaded"

        private const val CVV_CODE_CLOSED_KEY: String = "cvv_code.closed"

        private const val PAGE_TYPE_KEY: String = "pageType"

        private const val CVV_LENGTH_KEY: String = "cvv_length"

        private const val MODAL_TYPE_KEY: String = "modal_type"

        private const val MODAL_ERROR_TYPE_KEY: String = "modal_error_type"
    }
}
