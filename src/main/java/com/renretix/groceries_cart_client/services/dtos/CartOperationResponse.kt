package com.renretix.groceries_cart_client.services.dtos

import serialization.JsonName

/**
 * Wraps the updated basket; basket is required, infoMessage and tracking may be absent.
 */
data class CartOperationResponse(
    @JsonName("basket") val basket : BasketResult,
    @JsonName("infoMessage") val infoMessage: InfoMessage? = null,
    @JsonName("tracking") val tracking: Map<String, List<Tracking>>? = null
)
