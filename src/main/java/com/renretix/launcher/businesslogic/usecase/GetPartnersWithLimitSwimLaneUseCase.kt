/*
 * Fetches partners for a code, handing limit to SwimLaneRepository untouched; this use case adds
 * no checks or defaults.
 */
package com.renretix.launcher.businesslogic.usecase

import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.services.repositories.SwimLaneRepository

class GetPartnersWithLimitSwimLaneUseCase(
    private val repository: SwimLaneRepository
) {
    suspend operator fun invoke(code: String, limit: Int): List<SwimLaneShop>? =
        repository.getPartnersBySwimLaneCode(code, limit)
}
