package com.renretix.groceries_cart_client.services.dtos

import serialization.JsonName

/**
 * Cart payload keyed by "id" on the wire. Missing fields fall back to empty strings, zero or null,
 * so absence is indistinguishable from those values.
 */
data class BasketResult(
    @JsonName("id")val guid : String = "",
    @JsonName("businessType")val businessType : String = "",
    @JsonName("items") val items : List<BasketItemResult>?=null,
    @JsonName("subtotal") val subtotal : Double = 0.0,
    @JsonName("ttl") val ttl : Long = 0,
    @JsonName("vendorId") val vendorId : Long = 0,
    @JsonName("vendorName")val vendorName : String = "",
    @JsonName("savedCart")private val savedCart : SavedCartDTO? = null,
    @JsonName("deliveryDate") val deliveryDate : String? = null,
    @JsonName("deliveryTime") val deliveryTime : DeliveryTimeResponse? = null
)
