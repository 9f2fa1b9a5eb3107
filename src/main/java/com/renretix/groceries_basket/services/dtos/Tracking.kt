/*
 * Tracking event name with a free-form data map; both stay null when absent.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("data")
    val data: Map<String, Any>? = null
)
