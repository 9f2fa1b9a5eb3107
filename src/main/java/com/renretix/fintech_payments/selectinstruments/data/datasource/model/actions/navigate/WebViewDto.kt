/*
 * Describes a webview target by its type and URL, with optional query parameters.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate

internal data class WebViewDto(
    val type: String,
    val url: String,
    val queryParams: HashMap<String, String>?
)
