/*
 * Outcome of reviewing an agreement: Success says whether the user agreed, and Failed carries the
 * ComplianceError.
 */
package com.renretix.useraccount.repositories

import com.renretix.models.compliance.ComplianceError

sealed class ReviewAgreementResult {
    class Success(val didAgree: Boolean) : ReviewAgreementResult()
    class Failed(val error: ComplianceError) : ReviewAgreementResult()
}
