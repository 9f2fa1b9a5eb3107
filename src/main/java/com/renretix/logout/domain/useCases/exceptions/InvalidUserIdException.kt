package com.renretix.logout.domain.useCases.exceptions

/**
 * Thrown when logging out finds no user id stored for the session.
 */
class InvalidUserIdException(message: String? = null) : Exception(message)
