package com.renretix.dine_in.businesslogic.exception

/**
 * Exception to identify failures occurred during execution of deeplink services.
 */
internal class DineInDeeplinkServiceException(
    message: String,
    throwable: Throwable?,
) : Exception(message, throwable)
