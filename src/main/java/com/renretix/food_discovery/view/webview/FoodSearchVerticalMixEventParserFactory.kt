/*
 * Maps a decoded web view message to a typed FoodSearchVerticalMixEvent by matching its "event"
 * string against FoodSearchVerticalMixWebViewEvents values, building the payload events from
 * "metadata" through Gson. Failures are reported to the ReportHandler and yield null, so callers
 * see null for missing, unknown or malformed messages alike.
 */
package com.renretix.food_discovery.view.webview

import com.google.gson.Gson
import com.renretix.food_discovery.utils.FoodSearchVerticalMixWebViewEvents
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

class FoodSearchVerticalMixEventParserFactory(private val reportHandler: ReportHandler) {
    private val gson by lazy { Gson() }

    @Suppress("TooGenericExceptionCaught")
    fun parseEvent(
        map: HashMap<String, Any>,
    ): FoodSearchVerticalMixEvent? {
        try {
            // A missing or non-string "event" returns null without sending any report.
            val event = map["event"] as? String ?: return null
            // A missing or non-map "metadata" becomes an empty map, so payload events are still
            // built, just with no fields taken from the message.
            val metadata = map["metadata"] as? Map<*, *> ?: emptyMap<String, Any>()
            // Converting the map to a JSON tree first lets Gson bind the untyped map values onto
            // the target class's declared field types.
            return when {
                (event == FoodSearchVerticalMixWebViewEvents.EVENT_LISTENER_READY.value) ->
                    FoodSearchVerticalMixEvent.ListenerReadyEvent
                (event == FoodSearchVerticalMixWebViewEvents.SEARCH_RESULT.value) ->
                    gson.fromJson(
                        gson.toJsonTree(metadata),
                        FoodSearchVerticalMixEvent.SearchResultEvent::class.java,
                    )
                (event == FoodSearchVerticalMixWebViewEvents.JOKER_ACCEPT_OFFER.value) ->
                    gson.fromJson(
                        gson.toJsonTree(metadata),
                        FoodSearchVerticalMixEvent.JokerAcceptOfferEvent::class.java,
                    )
                else -> null
            }
        } catch (e: Exception) {
            // Any exception from matching or Gson binding is reported under the JSON_MAPPING_ERROR
            // event before null is returned.
            val report = ErrorReport.ErrorReportBuilder().build(
                project = PROJECT,
                owner = TraceOwnerEnum.RESTAURANTS,
                exception = e,
                event = EVENT,
                context = USE_CASE,
                errorType = ErrorType.GENERAL,
            )

            reportHandler.report(report)

            return null
        }
    }

    private companion object {
        const val PROJECT = "FoodSearchVerticalMix"
        const val EVENT = "JSON_MAPPING_ERROR"
        const val USE_CASE = "FOOD_SEARCH_VERTICAL_MIX_WEB_VIEW_EVENT"
    }
}
