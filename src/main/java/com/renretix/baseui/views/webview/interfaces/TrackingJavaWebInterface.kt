/*
 * Declares the analytics bridge that page script calls through logEvent, passing an event name and
 * that event's properties as a JSON string.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

@Keep
interface TrackingJavaWebInterface : JavaWebInterface {
    override val tag
        get() = TAG

    @JavascriptInterface
    fun logEvent(eventName: String, trackingDataJson: String)

    private companion object {
        private const val TAG = "AnalyticsWebInterface"
    }
}
