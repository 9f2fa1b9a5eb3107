package com.renretix.routing.businesslogic.deeplink.asservice.domain

/**
 * Runs a deeplink as a service and returns its result typed as responseType, or null.
 */
interface DeeplinkServiceRouter {

    suspend operator fun <T> invoke(deeplink: String, responseType: Class<T>): T?

    /** The same as [invoke], under the name its older callers use. */
    suspend fun <T> resolve(deeplink: String, responseType: Class<T>): T? = invoke(deeplink, responseType)
}
