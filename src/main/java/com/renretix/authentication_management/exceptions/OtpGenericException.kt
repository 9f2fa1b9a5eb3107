package com.renretix.authentication_management.exceptions

/**
 * The one-time code request failed for another reason; the message carries the error body.
 */
class OtpGenericException(message: String? = null) : Exception(message)
