/*
 * Declares a source of extra HTTP request headers as name-to-value pairs.
 */
package com.renretix.baseui.views.webview

interface CustomHeadersInterface {
    fun getHeaders(): Map<String, String>
}
