/*
 * Holds latitude and longitude as Floats; Gson skips the constructor, so an absent coordinate
 * reads as 0.0.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("latitude") val latitude: Float,
    @SerializedName("longitude") val longitude: Float
)
