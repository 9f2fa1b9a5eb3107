package com.renretix.logout.domain.useCases.exceptions

/**
 * Thrown when the server does not accept the logout.
 */
class LogoutException(message: String? = null) : Exception(message)
