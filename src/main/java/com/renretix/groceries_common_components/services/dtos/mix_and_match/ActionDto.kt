/*
 * Pairs a required event name and ActionData with an optional list of tracking entries.
 */
package com.renretix.groceries_common_components.services.dtos.mix_and_match

import com.squareup.moshi.Json

data class ActionDto(
    @Json(name = "event") val event: String,
    @Json(name = "data") val data: ActionData,
    @Json(name = "tracks") val tracks: List<SXTrackDto>? = null,
)
