/*
 * Outcome of recording an agreement: either a stateless Success singleton or Failed with its
 * ComplianceError.
 */
package com.renretix.useraccount.repositories

import com.renretix.models.compliance.ComplianceError

sealed class RecordAgreementResult {
    class Failed(val error: ComplianceError) : RecordAgreementResult()
    object Success : RecordAgreementResult()
}
