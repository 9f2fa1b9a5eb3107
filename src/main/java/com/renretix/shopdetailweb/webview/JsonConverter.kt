/*
 * Parses JSON into a string-keyed map with Gson, logging any failure and returning an empty map
 * instead.
 */
package com.renretix.shopdetailweb.webview

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

class JsonConverter(private val reportHandler: ReportHandlerInterface) {

    private val gson: Gson = Gson()

    fun getGenericDataMap(value: String): HashMap<String, Any> {
        return try {
            // The anonymous TypeToken keeps the generic map type available at runtime.
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            gson.fromJson(value, type)
        } catch (e: Exception) {
            reportHandler.logExceptionHandler(e)
            HashMap()
        }
    }
}
