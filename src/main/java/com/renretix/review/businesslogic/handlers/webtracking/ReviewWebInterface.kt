/*
 * Contract through which the review web page reports a tracking event, passing an event name and
 * JSON data.
 */
package com.renretix.review.businesslogic.handlers.webtracking

import android.webkit.JavascriptInterface

interface ReviewWebInterface {

    @JavascriptInterface
    fun logEvent(eventName: String, trackingDataJson: String)

    companion object {
        const val TAG = "ReviewWebInterface"
    }
}
