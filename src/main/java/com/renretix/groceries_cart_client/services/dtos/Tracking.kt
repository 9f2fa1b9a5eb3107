package com.renretix.groceries_cart_client.services.dtos

import json.JsonName

/**
 * The data map values are untyped Any; only additional may be null or absent.
 */
data class Tracking(
    @JsonName("event") val event: String,
    @JsonName("additional") val additional: List<String>?,
    @JsonName("data") val data: Map<String, Any>
)
