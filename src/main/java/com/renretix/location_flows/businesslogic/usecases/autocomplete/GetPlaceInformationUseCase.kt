/*
 * Fetches details of one autocomplete place by passing its place id to the autocomplete
 * repository. Being an operator invoke, an instance is called like a function.
 */
package com.renretix.location_flows.businesslogic.usecases.autocomplete

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.services.repositories.AutoCompleteRepository

internal class GetPlaceInformationUseCase(private val autoCompleteRepository: AutoCompleteRepository) {
    suspend operator fun invoke(placeId: String): Result<Place> =
        autoCompleteRepository.getPlaceInformation(placeId)
}
