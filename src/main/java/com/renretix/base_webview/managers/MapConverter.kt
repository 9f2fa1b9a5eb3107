/*
 * Parses a JSON object string into a map of string keys to string values with Gson.
 */
package com.renretix.base_webview.managers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class MapConverter {
    public fun getMap(trackingDataJson: String): Map<String, String> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic Map type, which a plain class literal
        // would lose to erasure.
        val type = object : TypeToken<Map<String, String>>() {}.type

        return gson.fromJson<Map<String, String>>(trackingDataJson, type)
    }
}
