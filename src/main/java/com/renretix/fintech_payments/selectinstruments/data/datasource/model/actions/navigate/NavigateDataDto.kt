/*
 * Holds navigation targets, and both the native page and the webview target are optional.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate

internal data class NavigateDataDto(
    val nativePage: NativePageDto?,
    val webview: WebViewDto?
)
