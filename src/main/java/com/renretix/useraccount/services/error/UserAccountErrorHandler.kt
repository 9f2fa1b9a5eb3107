/*
 * Contract for turning a ServiceError into a UserAccountError.
 */
package com.renretix.useraccount.services.error

import com.renretix.models.errors.ServiceError

interface UserAccountErrorHandler {
    fun handleError(error: ServiceError): UserAccountError
}
