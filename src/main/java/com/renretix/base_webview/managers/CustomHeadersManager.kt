/*
 * Supplies headers by adding one fixed key-value pair to the map it was given.
 */
package com.renretix.base_webview.managers

import com.renretix.base_webview.ui.CustomHeadersInterface

public class CustomHeadersManager(
    private var currentHeaders: MutableMap<String, String>,
    private val key: String,
    private val value: String
) : CustomHeadersInterface {
    public override fun getHeaders(): Map<String, String> {
        // This is the same map object, not a copy, so the caller's map also gains the entry on
        // every call.
        val headers = currentHeaders
        headers[key] = value
        return headers
    }
}
