/*
 * Converts predictions between layers: a UI model becomes a selection item keeping only its id and
 * origin, and a search prediction becomes a UI model with no country.
 */
package com.renretix.location_flows.autocomplete.delivery.extensions

import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel
import com.renretix.location_flows.autocomplete.domain.entities.AutocompleteSelectionItem
import com.renretix.location_flows.core.domain.entities.SearchPrediction

fun AutocompletePredictionUiModel.toDomain() = AutocompleteSelectionItem(
    predictionId,
    origin,
)

fun SearchPrediction.toUiModel() = AutocompletePredictionUiModel(
    title,
    description,
    id,
    origin,
)
