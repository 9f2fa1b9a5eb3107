/*
 * Request body for adding a product to the cart named by cartGuid; quantity is a Float, while
 * unit, notes and extras may be null.
 */
package com.renretix.groceries_cart_client.services.dtos.body

import com.google.gson.annotations.SerializedName

data class AddItemRequestBody(
    @SerializedName("cartGuid") var cartGuid: String,
    @SerializedName("productId") var productId: String,
    @SerializedName("quantity") var quantity: Float,
    @SerializedName("unit") var unit: String?,
    @SerializedName("notes") var notes: String?,
    @SerializedName("extras") var extras: Map<String, String>? = null
)
