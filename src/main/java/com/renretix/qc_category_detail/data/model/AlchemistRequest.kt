package com.renretix.qc_category_detail.data.model

import com.google.gson.annotations.SerializedName
import com.renretix.qc_category_detail.data.model.commons.Location

/**
 * What the category page asks the components resolver for: the page (its screen), the shop, the category, the
 * link's other parameters and where the user is.
 */
internal data class AlchemistRequest(
    @SerializedName("screen") val screen: String,
    @SerializedName("vendorId") val vendorId: Long,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("others") val others: String?,
    @SerializedName("location") val location: Location,
)

/** A tracking event of the page's answer: what it tracks, on which screen and action, with its properties. */
data class TrackingEvent(
    @SerializedName("screen") val screen: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("event") val event: String?,
    @SerializedName("trigger") val trigger: String?,
    @SerializedName("properties") val properties: Map<String, Any?>?,
)

/** The lazy components a page's lazy component loads. */
data class LazyComponentsResponse(
    @SerializedName("components") val components: List<com.renretix.alchemist_one.api.data.dto.ComponentResponse>?,
)
