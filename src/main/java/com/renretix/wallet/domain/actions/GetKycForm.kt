/*
 * Fetches the KYC form from KycService for the country code held by the location repository,
 * upper-cased before the call.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.KycForm
import com.renretix.wallet.infrastructure.services.KycService

class GetKycForm(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository,
) {
    private val kycService = apiClient.create(KycService::class, KycService::getKycForm)

    suspend operator fun invoke(): KycForm = kycService.getKycForm(
        locationRepository.getCountryCode()!!.uppercase()
    )
}
