/*
 * Parses a JSON string into a HashMap of String to Any using Gson and a type token. Any exception
 * during parsing is reported to the ReportHandler, and the call returns an empty map in its place.
 */
package com.renretix.food_discovery.view.webview

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

class FoodSearchVerticalMixJsonConverter(private val reportHandler: ReportHandler) {
    private val gson by lazy { Gson() }

    fun parseJson(
        value: String
    ): HashMap<String, Any> {
        return try {
            // Only the top-level type is fixed here, so nested JSON objects become Gson's own map
            // type and JSON numbers become Double.
            gson.fromJson(value, MapTypeToken().type)
        } catch (e: Exception) {
            val report: ErrorReport =
                ErrorReport.ErrorReportBuilder().build(
                    project = PROJECT,
                    owner = TraceOwnerEnum.RESTAURANTS,
                    exception = e,
                    event = EVENT,
                    context = USE_CASE,
                    errorType = ErrorType.GENERAL
                )

            reportHandler.report(report)

            hashMapOf()
        }
    }

    private companion object {
        const val PROJECT = "searchx_web"
        const val EVENT = "JSON_MAPPING_ERROR"
        const val USE_CASE = "SEARCH_X"
    }

    /**
     * Subclassing TypeToken keeps the generic HashMap type available to Gson at runtime.
     */
    class MapTypeToken : TypeToken<HashMap<String, Any>>()
}
