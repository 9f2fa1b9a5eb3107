package com.renretix.mail_validation.useCases.edit.exceptions

/**
 * Thrown when too many change requests were sent for now; the message is the service's, when it sent one.
 */
class QuotaExceededException(message: String? = null) : Exception(message)
