package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonClass

/** Body of the creatives endpoint's answer. */
@JsonClass(generateAdapter = true)
data class CreativesResponse(
    val creatives: List<CreativeResponse>
)
