/*
 * Gson model for the action attached to a recommendation section: optional text and deeplink, an
 * enabled flag, and tracking events grouped by key.
 */
package com.renretix.groceries_crossselling.services.dtos

import com.google.gson.annotations.SerializedName

data class ActionDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>
)
