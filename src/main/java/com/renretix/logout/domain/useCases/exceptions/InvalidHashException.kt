/*
 * Exception raised for an invalid hash; the message is optional and defaults to null.
 */
package com.renretix.logout.domain.useCases.exceptions

class InvalidHashException(message: String? = null): Exception(message)
