/*
 * Times deeplink work with a single PeyaTrace held in deeplinkTrace. createAndStartTrace replaces
 * it with a new, started trace, and sendTraceWithAttributes tags it, stops it and clears it. Calls
 * must alternate: a send without a prior start does nothing, and a second start drops the
 * unfinished trace without stopping it.
 */
package com.renretix.routing.businesslogic.handlers.performance

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import javax.inject.Inject

internal class DeeplinkNavigationPerformanceImpl @Inject constructor() : DeeplinkNavigationPerformance {

    companion object {
        const val DEEPLINK_FINDER_TRACE = "DeeplinkHandlerFinder"
        const val DEEPLINK_EXECUTION_TRACE = "DeeplinkHandlerExecution"

        const val SOURCE_ACTIVITY = "source_activity"
        const val URL = "url"
        const val FROM_INTENT = "from_intent"
        const val FINISH_ACTIVITY = "finish_activity"
        const val HANDLER = "handler"
    }

    /**
     * This is null between a send and the next start, so every access uses safe calls.
     */
    private var deeplinkTrace: PeyaTrace? = null

    override fun createAndStartTrace(traceName : String) {
        deeplinkTrace = PeyaPerformance.newTrace(traceName)
        deeplinkTrace?.start()
    }

    override fun sendTraceWithAttributes(
            deeplink: String?,
            sourceActivity: String,
            fromIntent: Boolean,
            finishActivity: Boolean?,
            handler: String
    ) {
        deeplinkTrace?.putAttribute(SOURCE_ACTIVITY, sourceActivity)
        // A null deeplink is recorded as an empty string.
        deeplinkTrace?.putAttribute(URL, deeplink.orEmpty())
        deeplinkTrace?.putAttribute(FROM_INTENT, fromIntent.toString())
        // If finishActivity is null, toString on the nullable Boolean records the text "null".
        deeplinkTrace?.putAttribute(FINISH_ACTIVITY, finishActivity.toString())
        deeplinkTrace?.putAttribute(HANDLER, handler)
        deeplinkTrace?.stop()
        deeplinkTrace = null
    }
}
