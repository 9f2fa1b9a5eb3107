/*
 * Pairs an event name with a free-form map of values for it.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event")
    val event: String,

    @SerializedName("data")
    val data: Map<String, Any?>
)
