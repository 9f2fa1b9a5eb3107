/*
 * Both targets are nullable, so either one, both or neither may be set.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate

data class NavigateData(
    val nativePage: NativePage?,
    val webView: WebView?
)
