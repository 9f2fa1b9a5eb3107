/*
 * Builds a JavaScript string that dispatches a browser CustomEvent named by event, with the Gson
 * JSON of value as its second argument.
 */
package com.renretix.baseui.views.webview.managers

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented

class JavaScriptConverter {

    fun getJavaScript(event: String, value: Any?): String {
        return "$BEGIN_TEXT$event$MIDDLE_TEXT${Gson().toJson(value)}$END_TEXT"
    }

    companion object {
        const val BEGIN_TEXT = "window.dispatchEvent(new CustomEvent('"
        const val MIDDLE_TEXT = "',"
        const val END_TEXT = "))"
    }
}
