package com.renretix.mail_validation.useCases.validation.mail.exceptions

/**
 * Thrown when sending the validation mail failed; the message is the service's, when it sent one.
 */
class SendEmailException(message: String? = null) : Exception(message)
