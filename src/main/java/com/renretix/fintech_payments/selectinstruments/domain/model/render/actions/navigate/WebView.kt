/*
 * Describes a web page target by a type string, a URL and optional query parameters.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate

data class WebView(
    val type: String,
    val url: String,
    val queryParams: HashMap<String, String>?
)
