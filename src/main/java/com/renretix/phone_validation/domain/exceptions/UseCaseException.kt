package com.renretix.phone_validation.domain.exceptions

/**
 * Thrown when a phone validation call fails for a reason other than the connection (an error code
 * the screens show as a generic error, or a reply that came back empty).
 */
class UseCaseException(message: String? = null) : Exception(message)
