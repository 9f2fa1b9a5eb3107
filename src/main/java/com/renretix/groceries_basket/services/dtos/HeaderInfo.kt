/*
 * Holds a header's title, body, action and tracking, where tracking maps each key to a list of
 * Tracking entries.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class HeaderInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: BodyHeaderInfo? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>? = null,
)
