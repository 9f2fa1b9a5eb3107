/*
 * Turns a JSON string into a WebEvent by deserializing it with Gson through the New Relic
 * instrumentation wrapper. The public getGenericDataMap only delegates to the private parser,
 * which builds a new Gson instance on every call.
 */
package com.renretix.orderstatus.webview

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.orderstatus.businesslogic.entities.WebEvent

@Instrumented
class GenericDataHandler {
    private fun getMapWithStringValues(jsonData: String): WebEvent {
        // The anonymous TypeToken subclass captures the WebEvent type, and malformed JSON makes
        // Gson throw instead of returning a value.
        val type = object : TypeToken<WebEvent>() {}.type
        return GsonInstrumentation.fromJson(Gson(), jsonData, type)
    }

    fun getGenericDataMap(jsonData: String): WebEvent {
        return getMapWithStringValues(jsonData)
    }
}
