package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * The response echoes the request's origin alongside one distance entry per vendor.
 */
data class PickUpDistanceInfoResponse(
    @JsonField("origin")
    var origin: Origin,

    @JsonField("vendors")
    var vendors: List<VendorDistance>
)
