package com.renretix.groceries_common_components.services.dtos.mix_and_match

import serialization.Json

/**
 * Images, message and tags are required; a card may omit button and tracks.
 */
data class MixAndMatchCardDataDto(
    @Json("images") val images: List<String>,
    @Json("message") val message: String,
    @Json("tags") val tags: List<TagDto>,
    @Json("button") val button: ButtonDto? = null,
    @Json("tracks") val tracks: List<SXTrackDto>? = null,
)
