/*
 * Turns a JSON tracking payload string into a flat map of string values. getTrackingDataMap parses
 * the payload, removes userId and adds localTimestamp. For a "transaction" event it passes the
 * object to getEcommercePurchaseEvent to rename it. Every path ends in getMapWithStringValues,
 * which serializes the JSONObject again and reads it back with Gson.
 */
package com.renretix.checkout.businesslogic.tracking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.extensions.getTrackingTime
import org.json.JSONObject
import java.util.Date

@Instrumented
class MWebTrackingHandler {

    /**
     * Sets the event to ecommerce_purchase and removes the ecommerce entry, so both branches
     * return the same keys; the result is a new mutable map only when ecommerce was present. For
     * example, {"event":"transaction","ecommerce":{...},"value":"9"} yields event, value and
     * localTimestamp.
     */
    private fun getEcommercePurchaseEvent(mainJsonObject: JSONObject): Map<String, Any> {
        mainJsonObject.remove(PARAM_EVENT)
        mainJsonObject.put(PARAM_EVENT, EVENT_ECOMMERCE_PURCHASE)

        return if (mainJsonObject.remove(PARAM_ECOMMERCE) != null) {
            val ecommerceEventMap = mutableMapOf<String, Any>()
            ecommerceEventMap.putAll(getMapWithStringValues(mainJsonObject.toString()))
            ecommerceEventMap
        } else {
            getMapWithStringValues(mainJsonObject.toString())
        }
    }

    /**
     * Every value must read as a string: Gson turns numbers and booleans into text but fails on a
     * nested object or array.
     */
    private fun getMapWithStringValues(jsonData: String): Map<String, String>{
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(jsonData, type)
    }

    /**
     * Throws JSONException if the text isn't a JSON object or has no "event" key.
     */
    fun getTrackingDataMap(trackingData: String): Map<String, Any> {
        val mainJsonObject = JSONObject(trackingData)

        mainJsonObject.remove(PARAM_USER_ID)
        mainJsonObject.put(PARAM_LOCAL_TIME_STAMP, Date().getTrackingTime())

        return if (mainJsonObject.getString(PARAM_EVENT) == EVENT_TRANSACTION) {
            getEcommercePurchaseEvent(mainJsonObject)
        } else {
            getMapWithStringValues(mainJsonObject.toString())
        }
    }

    companion object {
        const val PARAM_EVENT = "event"
        private const val PARAM_ECOMMERCE = "ecommerce"
        private const val PARAM_USER_ID = "userId"
        private const val PARAM_ITEMS = "items"
        private const val PARAM_LOCAL_TIME_STAMP = "localTimestamp"

        private const val EVENT_TRANSACTION = "transaction"
        private const val EVENT_ECOMMERCE_PURCHASE = "ecommerce_purchase"

        private const val TAG = "MWebTrackingHandler"
        private const val NOT_SET = "(not set)"
    }
}
