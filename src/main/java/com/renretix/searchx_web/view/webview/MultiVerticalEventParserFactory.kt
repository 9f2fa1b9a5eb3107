/*
 * Turns one JSON message from the web page into a typed MultiVerticalEvent. The method reads the
 * "event" name and a data object, then picks the event subtype by matching that name. It returns
 * null when the message has no usable name or names an unknown event, and in those cases it
 * reports nothing. Only exceptions, such as malformed JSON or a null input, are reported before
 * returning null.
 */
package com.renretix.searchx_web.view.webview

import com.google.gson.Gson
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.searchx_web.utils.MultiVerticalWebViewEvents
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

class MultiVerticalEventParserFactory(
    private val reportHandler: ReportHandler,
) {

    private val gson by lazy {
        Gson()
    }

    fun parseEvent(event: String?): MultiVerticalEvent? {
        return try {
            // A null or empty input makes json null, so the index below throws and the error is
            // reported.
            val json = gson.fromJson<HashMap<String, Any>>(
                event,
                MultiVerticalMapToken().type
            )
            // A missing or non-string "event" field returns null directly, without an error
            // report.
            val eventName = json["event"] as? String ?: return null // ignore this event
            // A "payload" object is used first, then a "metadata" object, then an empty map. For
            // example, {"event":"x","payload":"s","metadata":{"q":1}} uses the metadata map
            // because the payload is not an object.
            val payload = json["payload"] as? Map<*, *> ?: json["metadata"] as? Map<*, *> ?: emptyMap<String, Any>()

            when (eventName) {
                MultiVerticalWebViewEvents.EVENT_LISTENER_READY.value -> {
                    MultiVerticalEvent.EventListenerReady
                }
                MultiVerticalWebViewEvents.UPDATE_QUERY.value -> {
                    // The map is written back to JSON and read into the typed class, so fields
                    // match by their JSON names.
                    gson.fromJson(gson.toJson(payload), MultiVerticalEvent.UpdateQuery::class.java)
                }
                MultiVerticalWebViewEvents.JOKER_ACCEPT_OFFER.value -> {
                    gson.fromJson(gson.toJson(payload), MultiVerticalEvent.JokerAcceptOffer::class.java)
                }
                MultiVerticalWebViewEvents.SHOW_FULL_FILTERS.value -> {
                    // The filter events keep the raw JSON string of their data and do not parse
                    // it.
                    MultiVerticalEvent.ShowFullFilters(gson.toJson(payload))
                }
                MultiVerticalWebViewEvents.SHOW_QUICK_FILTERS.value -> {
                    MultiVerticalEvent.ShowQuickFilters(gson.toJson(payload))
                }
                else -> {
                    null
                }
            }
        } catch (ex: Exception) {
            // Reached for malformed JSON or failed typed conversion, not for unknown event names.
            reportHandler.report(
                ErrorReport.ErrorReportBuilder()
                    .build(PROJECT, TraceOwnerEnum.RESTAURANTS, ex, EVENT, USE_CASE, ErrorType.GENERAL)
            )
            return null
        }
    }

    private companion object {
        @Deprecated("LogApi instance will be deleted in the future versions, should change all the methods used from the instance.")
        const val PROJECT = "searchx_web"
        @Deprecated("LogApi instance will be deleted in the future versions, should change all the methods used from the instance.")
        const val USE_CASE = "MULTI_VERTICAL_WEB_VIEW_EVENT"
        @Deprecated("LogApi instance will be deleted in the future versions, should change all the methods used from the instance.")
        const val EVENT = "JSON_MAPPING_ERROR"
    }
}
