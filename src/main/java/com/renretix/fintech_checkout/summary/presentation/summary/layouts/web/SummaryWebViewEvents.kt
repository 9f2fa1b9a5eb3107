/*
 * Lowercase event names from the page that each close the web screen.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

enum class SummaryWebViewEvents(val value: String) {
    WEB_VIEW_CLOSE("webview_close"),
    CLOSE_WEB_VIEW("close_webview"),
    ON_BACK("on_back")
}
