/*
 * Builds web URLs by concatenating an environment-specific base, the endpoint path and an encoded
 * query string. The app flavor picks the environment: the demo flavor maps to STG and any other
 * flavor to PROD, so DEV is never produced here. The query string is built in steps: each value is
 * percent-encoded, the pairs are joined with spaces as separators, and the spaces are then
 * replaced with "&".
 */
package com.renretix.orderstatus.webview

import com.renretix.commons.properties.AppProperties
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.extensions.space
import java.net.URLEncoder

class WebURLProviderImpl(
    private val appProperties: AppProperties
) : WebURLProvider {
    override fun getUrl(
        baseURL: OSBaseURls,
        endpoint: OrderStatusWebEndpoint,
        parameters: Map<PeyaParams, String>?
    ): String {
        return getBaseUrlByEnvironment(baseURL) + endpoint.value + joinParameters(parameters)
    }

    /**
     * Both branches ask the enum constant for its URL for the current environment, and the
     * exhaustive when forces a new branch for each new OSBaseURls value.
     */
    private fun getBaseUrlByEnvironment(baseURL: OSBaseURls): String {
        val environment: Environment = getEnvironment()
        return when (baseURL) {
            OSBaseURls.ORDER_DETAIL_FLOW -> OSBaseURls.ORDER_DETAIL_FLOW.getUrl(environment)
            OSBaseURls.WEB_APPS -> OSBaseURls.WEB_APPS.getUrl(environment)
        }
    }

    private fun getEnvironment(): Environment {
        return if (appProperties.isDemoFlavor()) Environment.STG else Environment.PROD
    }

    private fun joinParameters(params: Map<PeyaParams, String>?): String {
        // Returns an empty string when the map is null or empty, so no lone "?" is added.
        return if (params?.isNotEmpty().isBooleanAndTrue()) {
            "?" + concatenatedParams(params).trimEnd().replace(" ", "&")
        } else {
            String.empty()
        }
    }

    private fun concatenatedParams(params: Map<PeyaParams, String>?): String {
        var concatenation = String.empty()
        params?.forEach {
            // URLEncoder encodes spaces as "+", and the replace turns them into "%20". Because
            // encoded values contain no spaces, only the trailing separators become "&". For
            // example, k1 → "a b" and k2 → "c" give "?k1=a%20b&k2=c".
            concatenation += it.key.value + "=" + URLEncoder.encode(transformValue(
                it.key.value,
                it.value
            ), "UTF-8").replace("+", "%20") + String.space()
        }
        return concatenation
    }

    private fun transformValue(key: String, value: String): String {
        // For key "c", a "." is prepended before encoding, so value "x" becomes "c=.x".
        return if (key == "c") {
            "." + value
        } else {
            value
        }
    }
}
