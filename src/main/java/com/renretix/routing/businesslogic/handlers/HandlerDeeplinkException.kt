/*
 * Throwable that pairs a caller-supplied message with a cause.
 */
package com.renretix.routing.businesslogic.handlers

class HandlerDeeplinkException(customMessage : String, cause : Throwable) : Throwable(customMessage, cause)
