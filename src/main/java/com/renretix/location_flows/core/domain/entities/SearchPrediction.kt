/*
 * One search suggestion; only id is required, text defaults to empty, origin to
 * FROM_AUTOCOMPLETE_SERVICES.
 */
package com.renretix.location_flows.core.domain.entities

import com.renretix.models.extensions.empty

data class SearchPrediction(
    val id: String,
    val title: String = String.empty(),
    val description: String = String.empty(),
    val origin: PredictionOrigin = PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES
)
