/*
 * Bundles a non-null lat and lng coordinate pair with a non-null occasion string.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class RepriceItemsDTO(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("occasion")
    val occasion: String,
)
