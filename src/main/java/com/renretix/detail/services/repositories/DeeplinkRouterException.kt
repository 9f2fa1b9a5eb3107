/*
 * Unchecked error thrown when a deeplink router request fails; the cause is optional.
 */
package com.renretix.detail.services.repositories

internal class DeeplinkRouterException(
    message: String,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
