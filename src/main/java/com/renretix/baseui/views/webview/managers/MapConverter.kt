/*
 * Parses a JSON object into a map of string keys to string values with Gson; the TypeToken keeps
 * the generic type at runtime.
 */
package com.renretix.baseui.views.webview.managers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented

class MapConverter {

    fun getMap(trackingDataJson: String): Map<String, String> {
        val gson = Gson()
        val type = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson(trackingDataJson, type)
    }
}
