/*
 * Thrown for registration errors that are neither a lost connection nor an invalid name.
 */
package com.renretix.irl.domain.useCases.register.thirdparties.exceptions

internal class RegisterUserException(message: String? = null) : Exception(message)
