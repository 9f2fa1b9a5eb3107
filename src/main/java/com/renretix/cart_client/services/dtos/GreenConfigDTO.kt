package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Cutlery is kept as a raw string, so values are not validated here.
 */
data class GreenConfigDTO(
    @JsonName("cutlery") val cutlery: String?
)
