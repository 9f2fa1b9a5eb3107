package com.renretix.groceries_cart_client.services.dtos

import serialization.JsonName

/**
 * Minute bounds arrive as strings and all three fields are required.
 */
data class DeliveryTimeResponse (
    @JsonName("description") val description: String,
    @JsonName("maxMinutes") val maxMinutes: String,
    @JsonName("minMinutes") val minMinutes: String
)
