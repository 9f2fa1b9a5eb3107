package com.renretix.mail_validation.useCases.exceptions

/**
 * Thrown when the request could not reach the service; the message is the service's, when it sent one.
 */
class NoConnectionException(message: String? = null) : Exception(message)
