/*
 * Declares the single method a WebView page can call through the JavaScript bridge to report a
 * tracking event.
 */
package com.renretix.courier.businesslogic.handlers.webtracking

import android.webkit.JavascriptInterface

interface CourierWebFormInterface {

    @JavascriptInterface
    fun logEvent(eventName: String, trackingDataJson: String)

    companion object {
        const val TAG = "CourierWebFormInterface"
    }
}
