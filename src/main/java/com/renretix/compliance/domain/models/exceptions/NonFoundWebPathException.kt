/*
 * Exception type for a web path that could not be found.
 */
package com.renretix.compliance.domain.models.exceptions

internal class NonFoundWebPathException(message: String? = null) : Exception(message)
