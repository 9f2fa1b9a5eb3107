/*
 * Holds an event name, optional extra strings and a free-form data map, serialized by Gson.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event") val event: String,
    @SerializedName("additional") val additional: List<String>?,
    @SerializedName("data") val data: Map<String, Any>
)
