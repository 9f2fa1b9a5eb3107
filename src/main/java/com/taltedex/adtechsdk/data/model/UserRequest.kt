package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The user part of a creatives request. */
@JsonClass(generateAdapter = true)
internal data class UserRequest(
    @Json(name = "external_id") val externalId: String,
    @Json(name = "perseus_id") val perseusId: String
)
