/*
 * Declares suspend operations that record or check a country's agreement.
 */
package com.renretix.useraccount.repositories

interface ComplianceRepository {
    suspend fun recordAgreement(countryId: Long): RecordAgreementResult
    suspend fun reviewAgreement(countryId: Long): ReviewAgreementResult
}
