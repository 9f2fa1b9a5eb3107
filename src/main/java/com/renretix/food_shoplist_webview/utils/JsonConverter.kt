/*
 * Converts between JSON text and Kotlin values using one shared Gson instance. Any conversion
 * exception is sent to the report handler, and the caller gets an empty map or an empty string
 * instead of an error.
 */
package com.renretix.food_shoplist_webview.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty

import javax.inject.Inject

class JsonConverter @Inject constructor(
    private val reportHandler: ReportHandlerInterface,
) {

    private val gson = Gson()

    fun getGenericDataMap(value: String): HashMap<String, Any> {
        return try {
            val type = object : TypeToken<HashMap<String, Any>>() {}.getType()
            // Gson reads untyped JSON numbers as Double, so {"id":3} gives 3.0.
            gson.fromJson(value, type)
        } catch (exception: Exception) {
            reportHandler.logExceptionHandler(exception)
            hashMapOf()
        }
    }

    fun getJsonString(value: Any?): String {
        return try {
            // A null input, or a null result from Gson, gives an empty string.
            value?.let {
                gson.toJson(it) ?: String.empty()
            } ?: String.empty()
        } catch (exception: Exception) {
            reportHandler.logExceptionHandler(exception)
            String.empty()
        }
    }
}
