/*
 * Card content: image strings, a message and tags are required, while the ButtonDto and the
 * SXTrackDto tracking entries may be absent.
 */
package com.renretix.groceries_common_components.services.dtos.mix_and_match

import com.squareup.moshi.Json

data class MixAndMatchCardDataDto(
    @Json(name = "images") val images: List<String>,
    @Json(name = "message") val message: String,
    @Json(name = "tags") val tags: List<TagDto>,
    @Json(name = "button") val button: ButtonDto? = null,
    @Json(name = "tracks") val tracks: List<SXTrackDto>? = null,
)
