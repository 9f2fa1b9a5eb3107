/*
 * Request body asking for a vendor's cart at a location and address, with optional extras.
 */
package com.renretix.groceries_cart_client.services.dtos.body

import com.google.gson.annotations.SerializedName

data class GetCartRequestBody(
    @SerializedName("vendorId") var vendorId: Long,
    @SerializedName("location") var location: Location,
    @SerializedName("addressId") var addressId: Long,
    @SerializedName("fromOrder") var fromOrder: Long? = null,
    @SerializedName("pickUp") var pickUp: Boolean? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lng") var lng: Double? = null,
    @SerializedName("businessType") var businessType: String? = null
)
