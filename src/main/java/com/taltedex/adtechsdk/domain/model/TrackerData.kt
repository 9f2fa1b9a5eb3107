package com.taltedex.adtechsdk.domain.model

import com.squareup.moshi.JsonClass

/** One tracking tag of a creative: a URL to call (or script to run) when its event happens. */
@JsonClass(generateAdapter = true)
data class TrackerData(
    val tag: String,
    val tagType: TrackerTagType,
    val tagVendor: String?,
    val tagParams: String?
)
