/*
 * Receives tracking events from web page JavaScript, turns the JSON payload into a map with
 * MWebTrackingHandler and sends it through TrackingManager. Failures are reported rather than
 * thrown back to the page.
 */
package com.renretix.courier.businesslogic.handlers.webtracking

import android.webkit.JavascriptInterface

import com.renretix.courier.businesslogic.tracking.MWebTrackingHandler
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.tracking.TrackingManager

class CourierWebFormInterfaceImpl(
    private val webTrackingDataHandler: MWebTrackingHandler,
    private val reportHandler: ReportHandlerInterface
) : CourierWebFormInterface,
    PeyaKoinComponent {
    @JavascriptInterface
    override fun logEvent(eventName: String, trackingDataJson: String) {
        try {
            val trackingDataMap = webTrackingDataHandler.getTrackingDataMap(trackingDataJson)
            val event = trackingDataMap[MWebTrackingHandler.PARAM_EVENT]
            // The name of the sent event comes from the map's event entry.
            if (event != null) {
                TrackingManager.createEvent(event.toString())
                    .addProperties(trackingDataMap)
                    .send(true)
            }
        } catch (e: Exception) {
            // A JSONException, for example from a payload with no event key, ends here so the
            // bridge call returns normally.
            reportHandler.logExceptionHandler(e)
        }
    }
}
