package com.renretix.mail_validation.useCases.edit.exceptions

/**
 * Thrown when the change request failed for another reason; the message is the service's, when it sent one.
 */
class SendEditEmailException(message: String? = null) : Exception(message)
