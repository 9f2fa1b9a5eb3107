/*
 * Builds a script that dispatches a browser CustomEvent whose type is the given event name.
 */
package com.renretix.vertical_search.utils

internal class JavaScriptConverter {
    fun getJavaScript(event: String) = "$BEGIN_TEXT$event$END_TEXT"

    companion object {
        const val BEGIN_TEXT = "window.dispatchEvent(new CustomEvent('"
        const val END_TEXT = "'))"
    }
}
