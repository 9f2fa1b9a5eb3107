/*
 * Tracker description decoded from responses: a required tag and tag type, plus optional vendor
 * and parameter strings, all under snake_case JSON keys.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackerDataResponse(
    @Json(name = "tag") val tag: String,
    @Json(name = "tag_type") val tagType: TrackerTagTypeResponse,
    @Json(name = "tag_vendor") val tagVendor: String?,
    @Json(name = "tag_params") val tagParams: String?
)
