/*
 * Loads the list of KYC occupations for the location repository's country code by calling
 * KycService and unwrapping the response.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.Occupation
import com.renretix.wallet.infrastructure.services.KycService

class GetKycOccupations(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository,
) {
    private val kycService = apiClient.create(KycService::class, KycService::getKycOccupations)

    suspend operator fun invoke(): List<Occupation> = kycService.getKycOccupations(
        locationRepository.getCountryCode()!!.uppercase()
    ).occupations
}
