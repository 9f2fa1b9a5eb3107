/*
 * Moshi model of one creative with a generated adapter; non-null properties without defaults make
 * their JSON keys required, and the nullable ones accept absent or null values.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreativeResponse(
    @Json(name = "creative_type") val creativeType: String,
    val data: Map<String, String>,
    val height: Int?,
    @Json(name = "media_url") val mediaUrl: String?,
    @Json(name = "redirect_url") val redirectUrl: String,
    val trackers: Map<AdTrackerTypeResponse, List<TrackerDataResponse>?>,
    val width: Int?,

    @Json(name = "advertiser_id") val advertiserId: String,
    @Json(name = "advertiser_parent_id") val advertiserParentId: String,
    @Json(name = "advertiser_type") val advertiserType: String,
    @Json(name = "id") val creativeId: String,
    @Json(name = "ad_type") val adType: String,

    @Json(name = "events") val events: Map<String, String>?,
)
