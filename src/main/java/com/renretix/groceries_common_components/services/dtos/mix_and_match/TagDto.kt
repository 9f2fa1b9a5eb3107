package com.renretix.groceries_common_components.services.dtos.mix_and_match

import com.squareup.moshi.Json

/** A card's tag: the text it shows. */
data class TagDto(
    @Json(name = "text") val text: String,
)
