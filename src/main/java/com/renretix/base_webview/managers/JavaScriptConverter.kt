/*
 * Builds a JavaScript statement that dispatches a browser CustomEvent named by the event string,
 * with the value serialized to JSON by Gson as the second constructor argument.
 */
package com.renretix.base_webview.managers

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class JavaScriptConverter {
    public fun getJavaScript(
        event: String,
        value: Any?
    ): String {
        val gson = Gson()
        val jsonObject = gson.toJson(value)
        // Example: event "login" with mapOf("id" to 1) gives window.dispatchEvent(new
        // CustomEvent('login',{"id":1})).
        return buildString {
            append(BEGIN_TEXT)
            append(event)
            append(MIDDLE_TEXT)
            append(jsonObject)
            append(END_TEXT)
        }
    }

    public companion object {
        public const val BEGIN_TEXT = "window.dispatchEvent(new CustomEvent('"
        public const val MIDDLE_TEXT = "',"
        public const val END_TEXT = "))"
    }
}
