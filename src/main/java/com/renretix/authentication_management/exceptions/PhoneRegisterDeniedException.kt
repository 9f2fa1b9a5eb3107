package com.renretix.authentication_management.exceptions

/**
 * Registering with this phone number was refused.
 */
class PhoneRegisterDeniedException(message: String? = null) : Exception(message)
