package com.renretix.mail_validation.useCases.validation.mail.exceptions

/**
 * Thrown when validating the code failed for another reason; the message is the service's, when it sent one.
 */
class CodeValidationException(message: String? = null) : Exception(message)
