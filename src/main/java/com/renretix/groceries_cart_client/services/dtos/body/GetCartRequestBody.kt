package com.renretix.groceries_cart_client.services.dtos.body

import json.JsonName

/**
 * Only vendorId, location and addressId are required; the rest default to null and may be omitted
 * by callers.
 */
data class GetCartRequestBody(
    @JsonName("vendorId") var vendorId: Long,
    @JsonName("location") var location: Location,
    @JsonName("addressId") var addressId: Long,
    @JsonName("fromOrder") var fromOrder: Long? = null,
    @JsonName("pickUp") var pickUp: Boolean? = null,
    @JsonName("lat") var lat: Double? = null,
    @JsonName("lng") var lng: Double? = null,
    @JsonName("businessType") var businessType: String? = null
)
