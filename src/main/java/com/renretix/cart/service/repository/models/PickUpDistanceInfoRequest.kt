/*
 * Request body pairing an origin with vendor ids; vendorsId is sent under the JSON key vendors.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class PickUpDistanceInfoRequest(
    @SerializedName("origin")
    var origin: Origin,
    @SerializedName("vendors")
    var vendorsId: List<Long>
)
