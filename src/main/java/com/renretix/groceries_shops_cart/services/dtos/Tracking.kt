/*
 * Tracking event: a name under "event" and a free-form key-value payload under "data".
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event") val event: String,
    @SerializedName("data") val data: Map<String, Any>
)
