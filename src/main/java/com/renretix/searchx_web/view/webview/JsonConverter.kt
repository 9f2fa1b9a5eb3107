/*
 * Turns a JSON object string into a HashMap of strings to values. On any parse failure it reports
 * the error and returns an empty map, so callers never see an exception or a null.
 */
package com.renretix.searchx_web.view.webview

import com.google.gson.Gson
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Class for converting JSON to a Map
 */
class JsonConverter(
    private val reportHandler: ReportHandler,
) {

    private val gson by lazy {
        Gson()
    }

    fun parseToMap(jsonString: String?): HashMap<String, Any> {
        return try {
            // Gson returns null for null or empty input, so the !! throws there. The catch below
            // turns that into a report and an empty map. Numbers in the JSON come back as Double
            // values.
            gson.fromJson<HashMap<String, Any>>(jsonString, JsonConverterMapToken().type)!!
        } catch (ex: Exception) {
            reportHandler.report(
                ErrorReport.ErrorReportBuilder()
                    .build(PROJECT, TraceOwnerEnum.RESTAURANTS, ex, EVENT, USE_CASE, ErrorType.GENERAL)
            )
            // A fresh, mutable empty map is returned on each failure.
            hashMapOf()
        }
    }

    private companion object {
        @Deprecated("LogApi instance will be deleted in the future versions, should change all the methods used from the instance.")
        const val PROJECT = "searchx_web"
        @Deprecated("LogApi instance will be deleted in the future versions, should change all the methods used from the instance.")
        const val USE_CASE = "SEARCH_X"
        @Deprecated("LogApi instance will be deleted in the future versions, should change all the methods used from the instance.")
        const val EVENT = "JSON_MAPPING_ERROR"
    }
}
