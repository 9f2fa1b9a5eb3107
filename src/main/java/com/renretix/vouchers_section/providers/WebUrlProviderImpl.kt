package com.renretix.vouchers_section.providers

import android.net.Uri

/**
 * Builds the vouchers web page's address from [baseUrl] and the deeplink's query parameters.
 */
class WebUrlProviderImpl(private val baseUrl: String) : WebUrlProvider {

    override fun buildUrl(params: Map<String, String>): String =
        Uri.parse(baseUrl).buildUpon().apply {
            params.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().toString()
}
