/*
 * Runs one deeplink-triggered operation with its query parameters, possibly returning nothing.
 */
package com.renretix.routing.businesslogic

interface DeeplinkServiceHandler<T> {
    suspend fun execute(params: Map<String, String> = mapOf()): T?
}
