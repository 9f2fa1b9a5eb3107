/*
 * Receives JSON from page JavaScript, parses it with GenericDataHandler, and passes one link from
 * the event payload to the registered listener.
 */
package com.renretix.orderstatus.webview

import android.webkit.JavascriptInterface
import com.renretix.orderstatus.businesslogic.entities.WebEvent

class OrderStatusCompletedHandlerImpl(private val genericDataHandler: GenericDataHandler) : OrderStatusCompletedHandler {

    /**
     * Stays null until a listener is assigned, and while it is null, parsed events are dropped
     * without notice.
     */
    override var onSendEvent: OnGenericFunctionExecuted? = null

    @JavascriptInterface
    override fun send(dataJson: String) {
        // Parsing runs before the listener check, so malformed JSON fails here even when no
        // listener is set.
        val eventData: WebEvent = genericDataHandler.getGenericDataMap(dataJson)
        // Prefer the target when present, otherwise fall back to the url
        if (!eventData.payload.target.isNullOrEmpty()) {
            onSendEvent?.sendGenericEvent(eventData.payload.target)
        } else {
            onSendEvent?.sendGenericEvent(eventData.payload.url)
        }
    }
}
