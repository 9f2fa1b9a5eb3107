/*
 * Exception type for a tab title that could not be found.
 */
package com.renretix.compliance.domain.models.exceptions

internal class NonFoundTabTitleException(message: String? = null) : Exception(message)
