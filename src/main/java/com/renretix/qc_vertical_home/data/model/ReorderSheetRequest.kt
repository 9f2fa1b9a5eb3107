package com.renretix.qc_vertical_home.data.model

import com.google.gson.annotations.SerializedName

/** What the reorder sheet asks the components resolver for: its screen, the order to repeat and its shop. */
internal data class ReorderSheetRequest(
    @SerializedName("screen") val screen: String,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("vendorId") val vendorId: String?,
    @SerializedName("sectionId") val sectionId: String?,
    @SerializedName("businessType") val businessType: String?,
    @SerializedName("origin") val origin: String?,
)

/** The sheet's answer: its components and the tracking events it sends (on its triggers). */
internal data class ReorderSheetResponse(
    @SerializedName("children") val children: List<com.renretix.alchemist_one.api.data.dto.ComponentResponse>?,
    @SerializedName("trackingEvents") val trackingEvents: List<ReorderTrackingEventResponse>?,
)

internal data class ReorderTrackingEventResponse(
    @SerializedName("trigger") val trigger: String?,
    @SerializedName("event") val event: String?,
    @SerializedName("properties") val properties: Map<String, Any?>?,
)
