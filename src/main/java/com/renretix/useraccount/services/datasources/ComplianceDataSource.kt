/*
 * Puts the compliance agreement calls behind suspend functions, so callers depend on this contract
 * rather than on ComplianceApiClient.
 */
package com.renretix.useraccount.services.datasources

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.useraccount.services.model.AgreementResponse

interface ComplianceDataSource {
    suspend fun reviewAgreement(countryId: Long): ApiResult<AgreementResponse>
    suspend fun recordAgreement(countryId: Long): ApiResult<AgreementResponse>
}
