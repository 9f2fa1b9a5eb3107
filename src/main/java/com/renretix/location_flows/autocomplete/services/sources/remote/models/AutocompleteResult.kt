package com.renretix.location_flows.autocomplete.services.sources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The reply of geo/autocomplete: the suggestions for what the user typed.
 */
data class AutocompleteResult(
    @SerializedName("predictions")
    val predictionResults: List<PredictionResult> = emptyList(),
)
