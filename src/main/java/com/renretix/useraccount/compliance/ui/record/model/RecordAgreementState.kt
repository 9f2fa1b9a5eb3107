/*
 * Outcomes of recording an agreement: in progress, an error with a message, an error with a
 * ComplianceError, or agreed.
 */
package com.renretix.useraccount.compliance.ui.record.model

import com.renretix.models.compliance.ComplianceError

sealed class RecordAgreementState {
    object ShowProgress : RecordAgreementState()
    class ShowError(val message: String) : RecordAgreementState()
    class UnknownError(val error: ComplianceError) : RecordAgreementState()
    object Agreed : RecordAgreementState()
}
