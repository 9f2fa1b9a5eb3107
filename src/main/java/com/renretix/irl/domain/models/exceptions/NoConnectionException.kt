/*
 * Thrown by the registration use case when the service reports status 601 or 602.
 */
package com.renretix.irl.domain.models.exceptions

internal class NoConnectionException(message: String? = null) : Exception(message)
