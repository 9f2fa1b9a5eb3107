/*
 * Models an order action with its text, action string, enabled flag and tracking lists grouped by
 * string key, all nullable.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("text") val text: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>? = null,
)
