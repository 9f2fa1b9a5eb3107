package com.renretix.authentication_management.exceptions

/**
 * The e-mail's domain is not allowed to sign in or register.
 */
class InvalidDomainException(message: String? = null) : Exception(message)
