/*
 * Single-method source of header name-value pairs, which a lambda can implement.
 */
package com.renretix.base_webview.ui

public fun interface CustomHeadersInterface {
    public fun getHeaders(): Map<String, String>
}
