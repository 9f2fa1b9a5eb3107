/*
 * Pairs a selected autocomplete entry's id with its PredictionOrigin.
 */
package com.renretix.location_flows.autocomplete.domain.entities

import com.renretix.location_flows.core.domain.entities.PredictionOrigin

data class AutocompleteSelectionItem(
    val id: String,
    val predictionOrigin: PredictionOrigin
)
