/*
 * Holds a delivery window: a description plus min and max minutes, all as strings.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class DeliveryTimeResponse (
    @SerializedName("description") val description: String,
    @SerializedName("maxMinutes") val maxMinutes: String,
    @SerializedName("minMinutes") val minMinutes: String
)
