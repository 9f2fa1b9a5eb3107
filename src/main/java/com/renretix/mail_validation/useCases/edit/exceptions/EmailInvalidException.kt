package com.renretix.mail_validation.useCases.edit.exceptions

/**
 * Thrown when the service rejects the new address as invalid; the message is the service's, when it sent one.
 */
class EmailInvalidException(message: String? = null) : Exception(message)
