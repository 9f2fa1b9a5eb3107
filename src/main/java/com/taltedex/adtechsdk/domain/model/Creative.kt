package com.taltedex.adtechsdk.domain.model

/** A sponsored ad as the server served it, with its trackers by event. */
data class Creative(
    val creativeType: String,
    val data: Map<String, String>,
    val height: Int?,
    val mediaUrl: String?,
    val redirectUrl: String,
    val trackers: Map<AdTrackerBaseType, List<TrackerData>?>,
    val width: Int?,
    val advertiserId: String,
    val advertiserParentId: String,
    val advertiserType: String,
    val creativeId: String,
    val adType: String,
    val events: Map<String, String>?,
)
