package com.renretix.groceries_cart_client.services.dtos

import serialization.JsonName

/**
 * max and salable have no defaults, so both must be present.
 */
data class CartItemSalableResult (
    @JsonName("description") val description: String? = null,
    @JsonName("max") val max: Int,
    @JsonName("salable") val salable: Boolean
)
