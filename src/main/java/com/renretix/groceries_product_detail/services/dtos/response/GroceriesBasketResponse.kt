package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

/**
 * The wire key id maps to guid and plus maps to plusShop. Gson builds the answer without its
 * constructor, so no default applies: an absent subtotal is 0.0 and an absent vendorName null;
 * items, location and price have no default.
 */
data class GroceriesBasketResponse(
    @SerializedName("businessType") val businessType: String,
    @SerializedName("countryId") val countryId: Int,
    @SerializedName("deliveryMethod") val deliveryMethod: String,
    @SerializedName("id") val guid: String,
    @SerializedName("items") val items: List<GroceriesBasketItem>,
    @SerializedName("subtotal") val subtotal: Double = 0.0,
    @SerializedName("location") val location: Location,
    @SerializedName("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @SerializedName("plus") val plusShop: PlusShop? = null,
    @SerializedName("price") val price: GroceriesBasketPrice,
    @SerializedName("userId") val userId: Int,
    @SerializedName("ttl") val ttl: Long,
    @SerializedName("vendorId") val vendorId: Long,
    @SerializedName("vendorName") val vendorName: String? = null
)
