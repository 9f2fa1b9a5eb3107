/*
 * Holds a resolved response as header, body and footer component lists, plus tracking events that
 * may be absent.
 */
package com.renretix.qc_category_detail.data.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.api.data.dto.ComponentResponse

internal data class AlchemistRoot(
    @SerializedName("header") val header: List<ComponentResponse>,
    @SerializedName("children") val body: List<ComponentResponse>,
    @SerializedName("footer") val footer: List<ComponentResponse>,
    @SerializedName("trackingEvents") val trackingEvents: List<TrackingEvent>? = null,
)
