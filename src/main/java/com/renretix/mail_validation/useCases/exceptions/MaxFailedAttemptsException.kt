package com.renretix.mail_validation.useCases.exceptions

/**
 * Thrown when too many wrong codes were typed; the message is the service's, when it sent one.
 */
class MaxFailedAttemptsException(message: String? = null) : Exception(message)
