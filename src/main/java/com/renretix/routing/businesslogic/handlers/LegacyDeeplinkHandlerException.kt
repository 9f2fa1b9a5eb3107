package com.renretix.routing.businesslogic.handlers

/**
 * Raised by the legacy deeplink handler when a link is missing or can't be resolved.
 */
class LegacyDeeplinkHandlerException(message: String) : Exception(message)
