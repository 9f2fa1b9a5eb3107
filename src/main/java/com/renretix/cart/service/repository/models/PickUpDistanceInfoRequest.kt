package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * The property vendorsId is serialized under the key "vendors", so renaming it does not change the
 * wire format.
 */
data class PickUpDistanceInfoRequest(
    @JsonField("origin")
    var origin: Origin,
    @JsonField("vendors")
    var vendorsId: List<Long>
)
