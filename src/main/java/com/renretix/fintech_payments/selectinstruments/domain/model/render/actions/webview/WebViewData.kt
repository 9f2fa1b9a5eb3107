/*
 * Holds a url and a callback string, and either one may be null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.webview

internal data class WebViewData(
    val url: String?,
    val callback: String?)
