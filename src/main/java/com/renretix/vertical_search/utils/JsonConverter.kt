/*
 * Wraps one Gson instance to turn strings into campaigns, maps and products, and values back into
 * JSON. On any exception it reports the error and returns an empty or null result instead of
 * throwing.
 */
package com.renretix.vertical_search.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.models.ncr.CampaignItem
import com.renretix.vertical_search.businesslogic.entities.Product

@Instrumented
internal class JsonConverter(private val reportHandler: ReportHandlerInterface) {

    private val gson = Gson()

    /**
     * Returns an empty list when the JSON cannot be parsed into a list of CampaignItem.
     */
    fun getCampaigns(value: String): List<CampaignItem> {
        return try {
            gson.fromJson<List<CampaignItem>>(value, object : TypeToken<List<CampaignItem>>() {}.type)
        } catch (e: Exception) {
            reportHandler.logExceptionHandler(e)
            listOf()
        }
    }

    /**
     * Gson reads untyped JSON numbers in the map as Double, so "{\"n\":1}" yields n = 1.0.
     */
    fun getGenericDataMap(value: String): HashMap<String, Any> {
        return try {
            return gson.fromJson(value, object : TypeToken<HashMap<String, Any>>() {}.type)
        } catch (e: Exception) {
            reportHandler.logExceptionHandler(e)
            HashMap()
        }
    }

    /**
     * A null value gives an empty string without calling Gson.
     */
    fun getJsonString(value: Any?): String = try {
        value?.let { gson.toJson(it) } ?: String.empty()
    } catch (e: Exception) {
        reportHandler.logExceptionHandler(e)
        String.empty()
    }

    /**
     * The result is nullable, and callers must handle null on failure.
     */
    fun getProduct(value: String) = try {
        gson.fromJson<Product>(value, object : TypeToken<Product>() {}.type)
    } catch (e: Exception) {
        reportHandler.logExceptionHandler(e)
        null
    }
}
