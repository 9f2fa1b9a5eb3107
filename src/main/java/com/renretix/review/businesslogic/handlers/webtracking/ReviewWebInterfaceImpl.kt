/*
 * Receives tracking calls from the review web page, parses the JSON with ReviewWebTrackingHandler,
 * and sends an event named by the parsed "event" entry, using the "payload" map as its properties.
 */
package com.renretix.review.businesslogic.handlers.webtracking

import android.webkit.JavascriptInterface
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.review.businesslogic.tracking.ReviewWebTrackingHandler
import com.renretix.tracking.TrackingManager

class ReviewWebInterfaceImpl(
    private val webTrackingDataHandler: ReviewWebTrackingHandler,
    private val reportHandler: ReportHandlerInterface
) : ReviewWebInterface, PeyaKoinComponent {

    @JavascriptInterface
    override fun logEvent(eventName: String, trackingDataJson: String) {
        try {
            val trackingData = webTrackingDataHandler.getTrackingDataMap(trackingDataJson)
            // A missing payload, or one that is not a map, throws here, so no event is sent.
            val data = trackingData["payload"] as Map<String, Any>

            // Without an "event" entry nothing is sent.
            trackingData["event"]?.let {
                TrackingManager
                    .createEvent(it.toString())
                    .addProperties(data)
                    .send(true)
            }
        } catch (e: Exception) {
            // Any failure, including a parse error, is reported instead of being thrown back to
            // the page.
            reportHandler.logExceptionHandler(e)
        }
    }
}
