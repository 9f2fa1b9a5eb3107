/*
 * Builds a full web URL from a base, an endpoint and optional query parameters.
 */
package com.renretix.orderstatus.webview

interface WebURLProvider {
    fun getUrl(
        baseURL: OSBaseURls,
        endpoint: OrderStatusWebEndpoint,
        parameters: Map<PeyaParams, String>?
    ): String
}
