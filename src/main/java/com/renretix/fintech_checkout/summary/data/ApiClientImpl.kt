/*
 * Implements ApiClient by handing each call straight to the injected RetrofitGenerator, with no
 * behaviour of its own.
 */
package com.renretix.fintech_checkout.summary.data

import com.renretix.servicecore.internal.utils.RetrofitGenerator

internal class ApiClientImpl(private val apiClient: RetrofitGenerator) : ApiClient {
    override fun <T> createRetrofit(service: Class<T>): T {
        return apiClient.createRetrofit(service)
    }
}
