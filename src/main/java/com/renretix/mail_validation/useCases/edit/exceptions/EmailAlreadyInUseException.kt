package com.renretix.mail_validation.useCases.edit.exceptions

/**
 * Thrown when the new address already belongs to another account; the message is the service's, when it sent one.
 */
class EmailAlreadyInUseException(message: String? = null) : Exception(message)
