package com.renretix.phone_validation.domain.exceptions

/**
 * Thrown when the service answers 601 or 602: the request could not get through.
 */
class NoConnectionException(message: String? = null) : Exception(message)
