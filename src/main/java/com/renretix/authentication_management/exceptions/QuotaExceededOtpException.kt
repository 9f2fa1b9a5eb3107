package com.renretix.authentication_management.exceptions

/**
 * Too many one-time codes were asked for; the message says when to try again.
 */
class QuotaExceededOtpException(message: String? = null) : Exception(message)
