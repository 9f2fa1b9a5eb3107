package com.renretix.groceries_cart_client.services.dtos

import json.JsonName

/**
 * All fields are required; vendorId is a Long, unlike the Int partnerId in MultiBasketResult.
 */
data class SavedCartDTO(
    @JsonName(value = "vendorId") val vendorId: Long,
    @JsonName(value = "vendorName") val vendorName: String,
    @JsonName(value = "cartGuid") val cartGuid: String
)
