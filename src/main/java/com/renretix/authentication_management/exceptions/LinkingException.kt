package com.renretix.authentication_management.exceptions

/**
 * The account could not be linked to the other sign-in method.
 */
class LinkingException(message: String? = null) : Exception(message)
