package com.renretix.routing.businesslogic.handlers

/**
 * Raised when no service handler is registered for a deeplink that is run as a service.
 */
class DeeplinkServiceHandlerException(message: String) : Exception(message)
