package com.renretix.groceries_webview_common.webview

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

/**
 * Reads the JSON messages that the groceries web page sends through the JavaScript bridge (built by
 * GroceriesWebviewDI's repository module with the app's report handler).
 */
class JsonConverter(private val reportHandler: ReportHandlerInterface) {

    private val gson = Gson()

    /**
     * The message as a map (its "event" key selects the handler); malformed JSON is reported and
     * gives an empty map.
     */
    fun getGenericDataMap(value: String): HashMap<String, Any> = try {
        gson.fromJson<HashMap<String, Any>>(value, object : TypeToken<HashMap<String, Any>>() {}.type) ?: HashMap()
    } catch (e: Exception) {
        reportHandler.logExceptionHandler(e)
        HashMap()
    }
}
