/*
 * Placement section of a creatives request: required ad types, written as ad_types, plus an
 * optional count and an optional map of extra values.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlacementRequest(
    @Json(name = "ad_types") val adTypes: List<String>,
    val count: Int?,
    val ext: Map<String, Any>?
) {
    override fun toString(): String = "PlacementRequest(adTypes=$adTypes, count=$count" + "" + ext + ""
}
