package com.renretix.groceries_common_components.services.dtos.mix_and_match

import serialization.Json

/**
 * Only event and data are required; tracks may be absent.
 */
data class ActionDto(
    @Json("event") val event: String,
    @Json("data") val data: ActionData,
    @Json("tracks") val tracks: List<SXTrackDto>? = null,
)
