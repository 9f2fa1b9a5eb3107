/*
 * Forwards an Adjust event's token and callback parameters to a tracking logger, but only while
 * the tracking-logs flag is enabled. The logger is resolved from an entry point on each call, and
 * the write itself runs in a coroutine on the IO dispatcher.
 */
package com.renretix.tracking.adjust

import android.content.Context
import com.adjust.sdk.AdjustEvent
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import trackingdi.TrackingEntryPoint

internal object AdjustLoggerEvents {

    private const val TAG = "AdjustLoggerEvents"
    private const val ORIGIN = "TRACKING ADJUST"

    fun logEventIfApply(event: AdjustEvent, context: Context, origin: String?) {
        // Anything thrown while resolving the logger or reading the flag is caught below, so those
        // steps do not throw to the caller.
        try {
            val logger = io.sentry.config.b_2.n(TrackingEntryPoint::class.java, context)

            val flag = logger.trackingLogsFlag()
            if (!flag.isEnabled()) return

            val loggerTracking = logger.loggerTracking()

            val token = event.eventToken
            val eventData = event.callbackParameters

            // Events without a token are not logged at all.
            if (token != null) {
                launchCoroutine(dispatcher = DispatcherType.IO) {
                    loggerTracking.logEvent(
                        token,
                        eventData!!,
                        origin = origin
                    )
                }
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }
}
