/*
 * Declares the JavaScript-callable logEvent contract, its fixed tag, and two hooks that do nothing
 * by default. TrackingJavaWeb calls them before and after sending each event.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface

interface TrackingJavaWebInterface : JavaWebInterface {
    @JavascriptInterface
    fun logEvent(eventName: String, trackingDataJson: String)

    override fun getTag(): String = TAG

    fun addProperties(eventName: String, properties: Map<String, String>) {}

    fun trackedEvent(eventName: String, properties: Map<String, String>) {}

    companion object {
        private const val TAG = "AnalyticsWebInterface"
    }
}
