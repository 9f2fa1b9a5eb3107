/*
 * Implements ComplianceDataSource by passing each countryId straight to ComplianceApiClient and
 * returning its ApiResult unchanged.
 */
package com.renretix.useraccount.services.datasources

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.useraccount.services.apiclient.ComplianceApiClient
import com.renretix.useraccount.services.model.AgreementResponse

class ComplianceDataSourceImpl(
    private val complianceApiClient: ComplianceApiClient,
) : ComplianceDataSource {

    /**
     * Unlike PasswordDataSourceImpl, this does not switch dispatchers, so the call runs in the
     * caller's coroutine context.
     */
    override suspend fun reviewAgreement(countryId: Long): ApiResult<AgreementResponse> =
        complianceApiClient.reviewAgreement(countryId)

    override suspend fun recordAgreement(countryId: Long): ApiResult<AgreementResponse> =
        complianceApiClient.recordAgreement(countryId)
}
