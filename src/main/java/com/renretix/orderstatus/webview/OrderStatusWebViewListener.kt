package com.renretix.orderstatus.webview

/**
 * Receives the links the order detail page asks the app to open; "WEBVIEW_CLOSE" asks to close
 * the screen.
 */
interface OrderStatusWebViewListener {
    fun onWebViewAction(url: String?)
}
