/*
 * Implements the client by passing each service class to the injected RetrofitGenerator and
 * returning its result.
 */
package com.renretix.fintech_payments.core.network

import com.renretix.servicecore.internal.utils.RetrofitGenerator

internal class FintechPaymentsApiClientImpl(private val apiClient: RetrofitGenerator) : FintechPaymentsApiClient {

    override fun <T> createRetrofit(service: Class<T>): T {
        return apiClient.createRetrofit(service)
    }
}
