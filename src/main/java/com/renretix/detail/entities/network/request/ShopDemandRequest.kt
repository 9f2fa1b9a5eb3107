/*
 * Gson request body with a partner id and a latitude and longitude.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

/**
 * partnerId is written under the JSON key vendorId.
 */
data class ShopDemandRequest (
    @SerializedName("vendorId")
    var partnerId: Long,

    @SerializedName("lat")
    var lat: Double,

    @SerializedName("lng")
    var lng: Double
)
