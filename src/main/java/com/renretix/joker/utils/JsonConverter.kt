/*
 * Parses raw JSON text into a string-keyed map with Gson, reporting any parse failure through the
 * ReportHandler and returning an empty map instead of throwing.
 */
package com.renretix.joker.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

private const val JSON_NOT_VALID_ERROR_CODE = 47

class JsonConverter(private val reportHandler: ReportHandler) {

    /**
     * Built on first use and reused afterwards.
     */
    private val gson: Gson by lazy { Gson() }

    fun parseJson(rawJson: String): Map<String, Any> {
        return try {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            // A null parse result is reported like any other parse failure
            gson.fromJson<Map<String, Any>>(rawJson, type)!!
        } catch (e: Exception) {
            reportHandler.report(ErrorReport.ErrorReportBuilder().build("joker", TraceOwnerEnum.NCR, e, "json_not_valid_$JSON_NOT_VALID_ERROR_CODE", "parseJson", ErrorType.RUNTIME))
            // Invalid JSON and an empty object both yield an empty map, so the report is the only
            // sign of failure.
            emptyMap()
        }
    }
}
