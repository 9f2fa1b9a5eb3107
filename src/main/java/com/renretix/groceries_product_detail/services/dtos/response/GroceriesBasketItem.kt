package com.renretix.groceries_product_detail.services.dtos.response

import com.renretix.groceries_cart_client.services.dtos.CartItemSalableResult
import com.google.gson.annotations.SerializedName

/**
 * The wire keys id and product map to productGuid and productId, so the property names differ from
 * the JSON keys. Gson builds the item without its constructor, so no default applies: absent
 * previousQty becomes zero, and absent tags, missingProductOption and salability become null.
 */
data class GroceriesBasketItem(
    @SerializedName("description") val description: String,
    @SerializedName("gtin") val gtin: String,
    @SerializedName("id") val productGuid: String,
    @SerializedName("image") val image: String,
    @SerializedName("integrationCode") val integrationCode: String,
    @SerializedName("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @SerializedName("name") val name: String,
    @SerializedName("notes") val notes: String,
    @SerializedName("previousQty") val previousQty: Int = 0,
    @SerializedName("pricing") val pricing: Pricing,
    @SerializedName("product") val productId: Long,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("salability") val salability: CartItemSalableResult? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("unitPrice") val unitPrice: Double
)
