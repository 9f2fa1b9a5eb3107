/*
 * Wraps a required web view payload in an action whose type is always WEBVIEW.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.webview

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

data class WebViewActionDto(
    val data: WebViewDataDto
) : ActionDto("WEBVIEW")
