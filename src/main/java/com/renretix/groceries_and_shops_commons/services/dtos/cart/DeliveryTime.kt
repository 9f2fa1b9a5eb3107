/*
 * Describes a delivery time window in minutes with a text label, mapped to JSON by Gson.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * Both minute bounds default to 0 when not passed; description must always be given.
 */
data class DeliveryTime(
    @SerializedName("description") val description: String,
    @SerializedName("minMinutes") val minMinutes: Int = 0,
    @SerializedName("maxMinutes") val maxMinutes: Int = 0
)
