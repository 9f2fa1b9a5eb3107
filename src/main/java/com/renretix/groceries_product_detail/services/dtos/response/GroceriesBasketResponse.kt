package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * The wire key id maps to guid and plus maps to plusShop. Subtotal defaults to 0.0 and vendorName
 * to an empty string when absent; items, location and price have no default.
 */
data class GroceriesBasketResponse(
    @JsonKey("businessType") val businessType: String,
    @JsonKey("countryId") val countryId: Int,
    @JsonKey("deliveryMethod") val deliveryMethod: String,
    @JsonKey("id") val guid: String,
    @JsonKey("items") val items: List<GroceriesBasketItem>,
    @JsonKey("subtotal") val subtotal: Double = 0.0,
    @JsonKey("location") val location: Location,
    @JsonKey("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @JsonKey("plus") val plusShop: PlusShop? = null,
    @JsonKey("price") val price: GroceriesBasketPrice,
    @JsonKey("userId") val userId: Int,
    @JsonKey("ttl") val ttl: Long,
    @JsonKey("vendorId") val vendorId: Long,
    @JsonKey("vendorName") val vendorName: String = ""
)
