/*
 * Decides whether reverse geocoding may run, from the quick-wins flag and the country held in the
 * location flow context.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabled
import com.renretix.model.utils.PARAGUAY_CODE

import javax.inject.Inject

class CanExecuteReverseGeoCodingImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val isQuickWinsPYEnabled: IsQuickWinsPYEnabled,
) : CanExecuteReverseGeoCoding {
    override suspend fun invoke(): Boolean {
        val isFwfQuickWinsEnabled = isQuickWinsPYEnabled()
        // With the flag off, reverse geocoding is allowed whatever the country.
        if (isFwfQuickWinsEnabled.not()) return true
        // With the flag on, only a Paraguay country code blocks it; a null country also allows it,
        // since null differs from PARAGUAY_CODE.
        return locationFlowContextRepository.country?.code != PARAGUAY_CODE
    }
}
