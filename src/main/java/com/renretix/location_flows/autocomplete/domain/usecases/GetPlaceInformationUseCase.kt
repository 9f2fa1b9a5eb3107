/*
 * Fetches full details for one place id by delegating to AutoCompleteRepository. It returns the
 * Result unchanged, so callers must handle both success and failure themselves.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.autocomplete.domain.repository.AutoCompleteRepository
import javax.inject.Inject

internal class GetPlaceInformationUseCase @Inject constructor(
    private val autoCompleteRepository: AutoCompleteRepository
) {
    suspend operator fun invoke(placeId: String): Result<Place> {
        return autoCompleteRepository.getPlaceInformation(placeId)
    }
}
