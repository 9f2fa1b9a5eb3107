package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import kl.b_2
import java.io.Serializable

/**
 * Both targets are nullable, so nothing here forces exactly one of them to be set.
 */
data class ActionNavigate(
    @b_2("native_page")
    val nativePage: NativePageData?,
    @b_2("webview")
    val webViewData: WebViewData?
) : Serializable
