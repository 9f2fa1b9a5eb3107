/*
 * One named tracking event with free-form data; Gson reads JSON numbers there as Double.
 */
package com.renretix.product_replacement.services.dtos

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event")
    val event: String,
    @SerializedName("data")
    val data: Map<String, Any?>,
)
