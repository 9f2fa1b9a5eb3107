package com.renretix.authentication_management.exceptions

/**
 * The one-time code (or its token) is wrong or expired.
 */
class InvalidOtpTokenException(message: String? = null) : Exception(message)
