/*
 * Reviews the agreement for one country id by passing it to ComplianceRepository.reviewAgreement
 * and returning that result unchanged; it must be called from a coroutine.
 */
package com.renretix.useraccount.compliance.usescases

import com.renretix.useraccount.repositories.ComplianceRepository
import com.renretix.useraccount.repositories.ReviewAgreementResult

internal class ReviewAgreement(private val repository: ComplianceRepository) {
    suspend fun invoke(countryId: Long): ReviewAgreementResult = repository.reviewAgreement(countryId)
}
