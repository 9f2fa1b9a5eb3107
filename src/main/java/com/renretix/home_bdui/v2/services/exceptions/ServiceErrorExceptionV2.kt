/*
 * Wraps a ServiceError in an unchecked exception that carries no message of its own.
 */
package com.renretix.home_bdui.v2.services.exceptions

import networking.ServiceError

internal data class ServiceErrorExceptionV2(
    private val serviceError: ServiceError
): RuntimeException()
