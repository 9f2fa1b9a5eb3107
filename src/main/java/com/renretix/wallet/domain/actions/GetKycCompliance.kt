/*
 * Fetches KYC compliance data from KycService for the country code held by the location
 * repository, which is upper-cased before the request is made.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.KycComplianceResp
import com.renretix.wallet.infrastructure.services.KycService

class GetKycCompliance(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository,
) {
    private val kycService = apiClient.create(KycService::class, KycService::getKycCompliance)

    suspend operator fun invoke(): KycComplianceResp = kycService.getKycCompliance(
        locationRepository.getCountryCode()!!.uppercase()
    )
}
