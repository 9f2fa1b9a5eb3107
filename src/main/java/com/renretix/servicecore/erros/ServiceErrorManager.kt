/*
 * Contract that turns any Throwable into a ServiceError.
 */
package com.renretix.servicecore.erros

import com.renretix.models.errors.ServiceError

interface ServiceErrorManager {
    fun process(throwable: Throwable): ServiceError
}
