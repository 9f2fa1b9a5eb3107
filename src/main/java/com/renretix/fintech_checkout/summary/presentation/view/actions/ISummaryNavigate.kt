package com.renretix.fintech_checkout.summary.presentation.view.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate.ActionWebNavigate
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate.WebViewData

/**
 * What a summary screen offers the summary's navigate actions ([SummaryNavigate], [SummaryWebNavigate]):
 * opening one of the app's own pages by name with its query parameters, or a web view.
 */
interface ISummaryNavigate {
    fun openNativePage(name: String, queryParams: Map<String, String>?)

    fun openWebView(webViewData: WebViewData)

    fun openWebNavigate(actionWebNavigate: ActionWebNavigate)
}
