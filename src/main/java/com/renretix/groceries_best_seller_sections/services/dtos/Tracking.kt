/*
 * One tracking event: an event string plus a map of untyped data values.
 */
package com.renretix.groceries_best_seller_sections.services.dtos

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event")
    val event: String,
    @SerializedName("data")
    val data: Map<String, Any>
)
