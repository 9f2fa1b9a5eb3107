package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * All three fields are non-null, so every listed interval must carry from, description and
 * shortDescription.
 */
data class PreOrderTimeIntervalDTO(
    @JsonName("from")
    val from: String,
    @JsonName("description")
    val description: String,
    @JsonName("shortDescription")
    val shortDescription: String
)
