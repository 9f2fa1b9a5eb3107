package com.renretix.groceries_webview_common.businesslogic.handlers

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import java.util.HashMap

/**
 *
 * Handler of the traces of Performance
 */
internal class GroceriesWebviewTraceHandler {
    private val peyaTrace: PeyaTrace = PeyaPerformance.newTrace(TRACE_NAME)

    /**
     * Use this when you need to start the trace
     */
    fun startTrace() {
        peyaTrace.start()
    }

    /**
     *
     * @param eventData HashMap
     * HashMap with screen name
     */
    fun stopTrace(eventData: HashMap<String, Any>) {
        val currentScreenName = eventData[KEY_PAYLOAD]
        // The screen attribute is only set when the payload is absent or a String
        if (currentScreenName == null || currentScreenName is String) {
            // A null payload records an empty screen name rather than skipping the attribute.
            peyaTrace.putAttribute(TRACE_SCREEN, (currentScreenName as String?) ?: "")
        }
        // The trace is stopped even when a non-String payload leaves the screen attribute unset.
        peyaTrace.stop()
    }

    companion object {
        const val TRACE_NAME = "GroceriesWebviewTrace"
        const val TRACE_SCREEN = "screen"
        const val KEY_PAYLOAD = "payload"
    }
}
