/*
 * Parses a JSON object string into a HashMap with Gson, called through the New Relic
 * instrumentation wrapper so the parse is tracked.
 */
package com.renretix.feedback.businesslogic.handlers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class GenericDataHandler {
    companion object {
        const val PARAM_EVENT = "event"
        const val PARAM_PAYLOAD = "payload"
    }

    private fun getMapWithStringValues(jsonData: String): HashMap<String, Any> {
        // Numbers come back as Double and nested objects as maps, and malformed JSON throws.
        return GsonInstrumentation.fromJson(Gson(), jsonData, object : TypeToken<HashMap<String, Any?>>() {}.type)
    }

    fun getGenericDataMap(jsonData: String): HashMap<String, Any> {
        return getMapWithStringValues(jsonData)
    }
}
