/*
 * Contract for turning a ServiceError into a MyAccountError.
 */
package com.renretix.my_account.services.error

import com.renretix.models.errors.ServiceError

interface MyAccountErrorHandler {
    fun handleError(error: ServiceError): MyAccountError
}
