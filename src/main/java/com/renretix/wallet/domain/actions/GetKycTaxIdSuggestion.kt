/*
 * Asks KycService for a suggested tax ID built from the caller's ID number and gender, scoped to
 * the upper-cased country code from the location repository.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.KycTaxIdSuggestion
import com.renretix.wallet.infrastructure.services.KycService

class GetKycTaxIdSuggestion(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository,
) {
    private val kycService = apiClient.create(KycService::class, KycService::getKycTaxIdSuggestion)

    suspend operator fun invoke(idNumber: String, gender: String): KycTaxIdSuggestion =
        kycService.getKycTaxIdSuggestion(
            locationRepository.getCountryCode()!!.uppercase(), idNumber, gender
        )
}
