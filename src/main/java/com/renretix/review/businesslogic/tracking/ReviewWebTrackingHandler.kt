/*
 * Converts a JSON tracking payload string into a key-value map: it parses the string, drops the
 * user id, stamps a local time and lets Gson rebuild the edited JSON as a map.
 */
package com.renretix.review.businesslogic.tracking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.extensions.getTrackingTime
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

@Instrumented
class ReviewWebTrackingHandler {

    private fun getMapWithStringValues(jsonData: String): Map<String, Any?> {
        // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson builds a
        // map; by default Gson reads JSON numbers in such a map as Double.
        val mapType = object : TypeToken<Map<String, Any?>>() {}.type
        return Gson().fromJson(jsonData, mapType)
    }

    @Throws(JSONException::class)
    fun getTrackingDataMap(trackingData: String): Map<String, Any?> {
        // Throws JSONException if trackingData is not a JSON object; remove does nothing when
        // userId is absent.
        val mainJsonObjectActivity = JSONObject(trackingData)
        mainJsonObjectActivity.remove(PARAM_USER_ID)
        mainJsonObjectActivity.put(PARAM_LOCAL_TIME_STAMP, Date().getTrackingTime())
        val toReturn = mainJsonObjectActivity.toString()
        return getMapWithStringValues(toReturn)
    }

    companion object {
        const val PARAM_PAYLOAD = "payload"
        const val PARAM_EVENT = "event"

        private const val PARAM_ITEMS = "items"
        private const val PARAM_USER_ID = "userId"
        private const val PARAM_LOCAL_TIME_STAMP = "localTimestamp"
        private const val NOT_SET = "(not set)"
        private const val ZERO = 0.0
    }
}
