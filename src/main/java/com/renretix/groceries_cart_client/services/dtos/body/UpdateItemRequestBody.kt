/*
 * Request body updating a product's quantity, unit and notes; unlike the add body it has no
 * cartGuid.
 */
package com.renretix.groceries_cart_client.services.dtos.body

import com.google.gson.annotations.SerializedName

data class UpdateItemRequestBody(
    @SerializedName("productId") var productId: String,
    @SerializedName("quantity") var quantity: Float,
    @SerializedName("unit") var unit: String?,
    @SerializedName("notes") var notes: String?
)
