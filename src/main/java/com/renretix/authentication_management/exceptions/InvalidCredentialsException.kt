package com.renretix.authentication_management.exceptions

/**
 * The user's credentials (or social token) were refused.
 */
class InvalidCredentialsException(message: String? = null) : Exception(message)
