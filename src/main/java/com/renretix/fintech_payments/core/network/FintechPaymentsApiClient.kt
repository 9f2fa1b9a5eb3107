/*
 * Abstraction that creates a service implementation for a given interface class.
 */
package com.renretix.fintech_payments.core.network

internal interface FintechPaymentsApiClient {
    fun <T> createRetrofit(service: Class<T>): T
}
