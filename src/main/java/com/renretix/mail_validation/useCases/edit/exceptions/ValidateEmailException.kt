package com.renretix.mail_validation.useCases.edit.exceptions

/**
 * Thrown when validating the new address failed for another reason; the message is the service's, when it sent one.
 */
class ValidateEmailException(message: String? = null) : Exception(message)
