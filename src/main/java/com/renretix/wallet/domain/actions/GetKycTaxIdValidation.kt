/*
 * Validates a tax ID with KycService, sending it together with the gender and the upper-cased
 * country code held by the location repository.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.KycTaxIdValidation
import com.renretix.wallet.infrastructure.services.KycService

class GetKycTaxIdValidation(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository,
) {
    private val kycService = apiClient.create(KycService::class, KycService::getKycTaxIdValidation)

    suspend operator fun invoke(taxId: String, gender: String): KycTaxIdValidation =
        kycService.getKycTaxIdValidation(
            locationRepository.getCountryCode()!!.uppercase(), taxId, gender
        )
}
