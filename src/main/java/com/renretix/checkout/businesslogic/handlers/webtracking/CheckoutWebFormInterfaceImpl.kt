package com.renretix.checkout.businesslogic.handlers.webtracking

import android.webkit.JavascriptInterface
import com.renretix.checkout.businesslogic.tracking.MWebTrackingHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.tracking.TrackingManager

/**
 * Implementation of [CheckoutWebFormInterface] that handles web events and tracking.
 *
 * This class extracts tracking data from a JSON string and sends an event with the provided properties.
 * It also reports exceptions through a [ReportHandlerInterface].
 *
 * @property webTrackingDataHandler Handler responsible for extracting tracking data.
 * @property reportHandler Handler for reporting exceptions in case of errors.
 */
class CheckoutWebFormInterfaceImpl(
    private val webTrackingDataHandler: MWebTrackingHandler,
    private val reportHandler: ReportHandlerInterface
) : CheckoutWebFormInterface {

    @JavascriptInterface
    override fun logEvent(eventName: String, trackingDataJson: String) {
        try {
            // Any failure while parsing or sending is caught below, so a malformed JSON string
            // never propagates back into the calling page.
            val trackingDataMap = webTrackingDataHandler.getTrackingDataMap(trackingDataJson)
            // The event name comes from the "event" key of the payload, not from eventName; when
            // that key is missing nothing is sent.
            trackingDataMap["event"]?.let {
                // The whole map, including the "event" entry itself, is attached as properties.
                TrackingManager
                        .createEvent(it.toString())
                        .addProperties(trackingDataMap)
                        .send(true)
            }
        } catch (e: Exception) {
            reportHandler.logExceptionHandler(e)
        }
    }
}
