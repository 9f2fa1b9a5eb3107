package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * shopId is a Long here, while ShopDTO.id is an Int, so comparing them needs a conversion.
 */
data class SavedCartDTO(
    @JsonName("cartId")
    val cartId: String,
    @JsonName("shopId")
    val shopId: Long,
    @JsonName("shopName")
    val shopName: String,
    @JsonName("businessType")
    val businessType: String,
    @JsonName("occasion")
    val occasion: String,
)
