/*
 * Sends a KYC compliance profile through a KycService built from the injected ApiClient, passing
 * along the country code taken from the location repository.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.KycComplianceProfile
import com.renretix.wallet.infrastructure.services.KycService

class PostKycComplianceProfile(apiClient: ApiClient, private val locationRepository: LocationDataRepository) {
    private val kycService = apiClient.create(KycService::class, KycService::postKycComplianceProfile)

    suspend operator fun invoke(body: KycComplianceProfile) {
        // Throws if the repository returns no country code; the code is upper-cased first, so "mx"
        // is sent as "MX".
        val countryCode = locationRepository.getCountryCode()!!.uppercase()
        kycService.postKycComplianceProfile(countryCode, body)
    }

}
