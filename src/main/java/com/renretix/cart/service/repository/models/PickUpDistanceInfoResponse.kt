/*
 * Response pairing the origin with a VendorDistance list read from the JSON key vendors.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class PickUpDistanceInfoResponse(
    @SerializedName("origin")
    var origin: Origin,

    @SerializedName("vendors")
    var vendors: List<VendorDistance>
)
