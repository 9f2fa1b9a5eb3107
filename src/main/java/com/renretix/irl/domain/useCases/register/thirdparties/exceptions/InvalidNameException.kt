/*
 * Thrown when the service's error body carries the INVALID_NAME_ERROR code.
 */
package com.renretix.irl.domain.useCases.register.thirdparties.exceptions

internal class InvalidNameException(message: String? = null) : Exception(message)
