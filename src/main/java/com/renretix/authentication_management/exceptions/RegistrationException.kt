package com.renretix.authentication_management.exceptions

/**
 * Signing in or registering failed; the message carries the server's error code or text.
 */
class RegistrationException(message: String? = null) : Exception(message)
