package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * carts is non-null, so an empty result arrives as an empty list rather than null.
 */
data class SavedCartsDTO(
    @JsonName("carts")
    val carts: List<SavedCartDTO>
)
