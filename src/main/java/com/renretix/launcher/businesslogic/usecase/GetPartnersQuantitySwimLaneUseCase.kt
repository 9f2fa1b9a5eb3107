/*
 * Returns the partner count for a code from SwimLaneRepository, passing a null result through
 * unchanged.
 */
package com.renretix.launcher.businesslogic.usecase

import com.renretix.launcher.services.repositories.SwimLaneRepository

class GetPartnersQuantitySwimLaneUseCase(
    private val repository: SwimLaneRepository
) {
    suspend operator fun invoke(code: String): Int? =
        repository.getPartnerQuantity(code)
}
