/*
 * One-method listener notified of a back press meant for the web content.
 */
package com.renretix.base_webview.callback

interface OnWebBackPressed {
    fun onWebBackPressed()
}
