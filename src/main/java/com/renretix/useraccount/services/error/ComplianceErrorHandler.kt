/*
 * Contract for turning a ServiceError into a ComplianceError.
 */
package com.renretix.useraccount.services.error

import com.renretix.models.compliance.ComplianceError
import com.renretix.models.errors.ServiceError

interface ComplianceErrorHandler {
    fun handleError(error: ServiceError): ComplianceError
}
