package com.renretix.authentication_management.exceptions

/**
 * No account is associated with the social sign-in.
 */
class NonAssociatedUsrException(message: String? = null) : Exception(message)
