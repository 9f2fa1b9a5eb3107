package com.renretix.location_flows.autocomplete.services.sources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * One suggestion of geo/autocomplete; its place id is asked for with geo/place/{id}.
 */
data class PredictionResult(
    @SerializedName("description")
    val description: String,
    @SerializedName("place_id")
    val placeId: String,
)
