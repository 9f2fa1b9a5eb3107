package com.renretix.groceries_product_detail.services.dtos.response

import com.renretix.groceries_cart_client.services.dtos.CartItemSalableResult
import serialization.JsonKey

/**
 * The wire keys id and product map to productGuid and productId, so the property names differ from
 * the JSON keys. Absent previousQty becomes zero, absent tags becomes an empty list, and
 * missingProductOption and salability become null.
 */
data class GroceriesBasketItem(
    @JsonKey("description") val description: String,
    @JsonKey("gtin") val gtin: String,
    @JsonKey("id") val productGuid: String,
    @JsonKey("image") val image: String,
    @JsonKey("integrationCode") val integrationCode: String,
    @JsonKey("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @JsonKey("name") val name: String,
    @JsonKey("notes") val notes: String,
    @JsonKey("previousQty") val previousQty: Int = 0,
    @JsonKey("pricing") val pricing: Pricing,
    @JsonKey("product") val productId: Long,
    @JsonKey("quantity") val quantity: Int,
    @JsonKey("salability") val salability: CartItemSalableResult? = null,
    @JsonKey("tags") val tags: List<String> = emptyList(),
    @JsonKey("unitPrice") val unitPrice: Double
)
