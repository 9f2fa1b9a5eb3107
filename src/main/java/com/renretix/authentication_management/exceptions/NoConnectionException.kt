package com.renretix.authentication_management.exceptions

/**
 * The sign-in service could not be reached.
 */
class NoConnectionException(message: String? = null) : Exception(message)
