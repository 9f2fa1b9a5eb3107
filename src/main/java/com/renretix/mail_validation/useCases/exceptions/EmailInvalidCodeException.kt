package com.renretix.mail_validation.useCases.exceptions

/**
 * Thrown when the code typed does not match the one sent; the message is the service's, when it sent one.
 */
class EmailInvalidCodeException(message: String? = null) : Exception(message)
