package com.renretix.authentication_management.exceptions

/**
 * The user's validations could not be read.
 */
class UserValidationException(message: String? = null) : Exception(message)
