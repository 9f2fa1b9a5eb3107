package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * The enabled flag is nullable and defaults to true when the key is absent.
 */
data class CartButton(
    @JsonKey("label") val label: String,
    @JsonKey("callBackUrl") val callBackUrl: String,
    @JsonKey("enabled") val enabled: Boolean? = true
)
