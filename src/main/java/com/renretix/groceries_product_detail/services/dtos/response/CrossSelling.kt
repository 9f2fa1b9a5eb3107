package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * All fields are nullable, so a partial or empty object still maps.
 */
data class CrossSelling(
    @JsonKey("callback") val callback: String?,
    @JsonKey("version") val version: String?,
    @JsonKey("params") val params: Map<String, String>?
)
