package com.renretix.mail_validation.useCases.validation.mail.exceptions

/**
 * Thrown when the address was already validated; the message is the service's, when it sent one.
 */
class EmailAlreadyValidatedException(message: String? = null) : Exception(message)
