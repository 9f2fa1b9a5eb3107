package com.renretix.routing.businesslogic.deeplink.asservice.domain

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

class ParamsExtractor @Inject constructor() {

    /**
     * Returns an empty map when there is no query. A piece without "=" maps to an empty value;
     * a repeated key keeps its last value.
     */
    fun getQueryParams(deeplink: String): Map<String, String> =
        parseUrl(deeplink).query?.split("&")?.filter { it.isNotEmpty() }?.associate {
            it.split("=", limit = 2).let { struct -> struct[0] to struct.getOrElse(1) { "" } }
        }.orEmpty()

    private fun parseUrl(url: String): URL {
        return try {
            URL(url)
        } catch (e: MalformedURLException) {
            URL("http${url.drop(url.indexOf(':'))}")
        }
    }
}
