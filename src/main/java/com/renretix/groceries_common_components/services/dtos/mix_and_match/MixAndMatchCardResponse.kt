package com.renretix.groceries_common_components.services.dtos.mix_and_match

import com.squareup.moshi.Json

/** The mix-and-match card service's answer: the card under "data". */
data class MixAndMatchCardResponse(
    @Json(name = "data") val data: MixAndMatchCardDataDto,
)
