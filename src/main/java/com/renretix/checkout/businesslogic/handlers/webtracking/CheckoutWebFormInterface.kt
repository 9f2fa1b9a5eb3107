package com.renretix.checkout.businesslogic.handlers.webtracking

import android.webkit.JavascriptInterface

/**
 * Generic interface for any action related to data tracking
 * triggered by a web-based business logic from checkout.
 */
interface CheckoutWebFormInterface {
    /**
     * Logs a web event with optional tracking data.
     *
     * @param eventName The name of the event being tracked.
     * @param trackingDataJson A JSON string containing additional tracking data as key-value pairs.
     */
    @JavascriptInterface
    fun logEvent(eventName: String, trackingDataJson: String)

    /**
     * TAG lives in the companion so callers can tag logs without an instance; any class
     * implementing this interface shares the same value.
     */
    companion object {
        /**
         * Tag used to identify logs from this interface
         */
        const val TAG = "CheckoutWebFormInterface"
    }
}
