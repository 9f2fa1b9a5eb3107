/*
 * Records the agreement for one country id by passing it to ComplianceRepository.recordAgreement
 * and returning that result unchanged; it must be called from a coroutine.
 */
package com.renretix.useraccount.compliance.usescases

import com.renretix.useraccount.repositories.ComplianceRepository
import com.renretix.useraccount.repositories.RecordAgreementResult

internal class RecordAgreement(private val repository: ComplianceRepository) {
    suspend fun invoke(countryId: Long): RecordAgreementResult = repository.recordAgreement(countryId)
}
