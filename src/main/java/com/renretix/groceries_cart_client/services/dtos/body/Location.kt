package com.renretix.groceries_cart_client.services.dtos.body

import com.google.gson.annotations.SerializedName

/**
 * The point a groceries cart is requested for.
 */
data class Location(
    @SerializedName("lat") var lat: Double?,
    @SerializedName("lng") var lng: Double?
)
