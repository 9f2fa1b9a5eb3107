/*
 * Wraps a WebViewData as an Action and passes the string "WEBVIEW" to the Action constructor.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.webview

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

internal data class WebViewAction(
    val data: WebViewData) : Action("WEBVIEW")
