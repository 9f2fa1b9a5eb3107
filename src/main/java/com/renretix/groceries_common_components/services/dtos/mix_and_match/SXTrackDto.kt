/*
 * Tracking entry whose id, event name, trigger and string-to-string value map are required;
 * unfilledVariables may be null but has no default.
 */
package com.renretix.groceries_common_components.services.dtos.mix_and_match

import com.squareup.moshi.Json

data class SXTrackDto(
    @Json(name = "id") val id: String,
    @Json(name = "eventName") val eventName: String,
    @Json(name = "trigger") val trigger: String,
    @Json(name = "unfilledVariables") val unfilledVariables: List<String>?,
    @Json(name = "value") val value: Map<String, String>,
)
