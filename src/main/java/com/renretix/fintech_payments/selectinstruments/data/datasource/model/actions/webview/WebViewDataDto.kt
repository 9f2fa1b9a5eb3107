/*
 * Holds a URL and a callback string for a web view action, and either may be null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.webview

data class WebViewDataDto(
    val url: String?,
    val callback: String?
)
