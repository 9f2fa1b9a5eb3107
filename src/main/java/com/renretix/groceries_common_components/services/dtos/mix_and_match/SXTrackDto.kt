package com.renretix.groceries_common_components.services.dtos.mix_and_match

import serialization.Json

/**
 * Only unfilledVariables is nullable; value must be present, even if empty.
 */
data class SXTrackDto(
    @Json("id") val id: String,
    @Json("eventName") val eventName: String,
    @Json("trigger") val trigger: String,
    @Json("unfilledVariables") val unfilledVariables: List<String>?,
    @Json("value") val value: Map<String, String>,
)
