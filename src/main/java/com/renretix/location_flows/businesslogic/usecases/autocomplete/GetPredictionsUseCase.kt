/*
 * Asks the autocomplete repository for predictions matching the typed input and returns the
 * repository's Result as is.
 */
package com.renretix.location_flows.businesslogic.usecases.autocomplete

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.services.repositories.AutoCompleteRepository

internal class GetPredictionsUseCase(private val autoCompleteRepository: AutoCompleteRepository) {
    suspend operator fun invoke(
        input: String,
        withCurrentCoordinates: Boolean = true
    ): Result<List<Prediction>> = autoCompleteRepository.getPredictions(input, withCurrentCoordinates)
}
