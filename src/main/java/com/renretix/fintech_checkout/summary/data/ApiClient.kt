/*
 * Abstraction for building a service implementation from a Retrofit-style interface class.
 */
package com.renretix.fintech_checkout.summary.data

interface ApiClient {
    fun <T> createRetrofit(service: Class<T>): T
}
