/*
 * Looks up one partner shop by code and id, delegating straight to SwimLaneRepository through the
 * invoke operator.
 */
package com.renretix.launcher.businesslogic.usecase

import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.services.repositories.SwimLaneRepository

class FindPartnerUseCase(
    private val repository: SwimLaneRepository
) {
    suspend operator fun invoke(code: String, partnerId: Long): SwimLaneShop? =
        repository.findPartnerById(code, partnerId)
}
