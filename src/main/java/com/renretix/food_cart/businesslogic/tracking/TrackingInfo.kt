/*
 * Holds service, source and logic strings, which Gson serializes under the same JSON keys.
 */
package com.renretix.food_cart.businesslogic.tracking

import com.google.gson.annotations.SerializedName

data class TrackingInfo(
    @SerializedName("service") val service: String,
    @SerializedName("source") val source: String,
    @SerializedName("logic") val logic: String
)
