/*
 * Update body for a basket item's quantity and unit; the quantity defaults to 0.0 when not given.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class UpdateItemFromBasketBodyRequest (
    @field:SerializedName("quantity")
    private var quantity: Float = 0.0f,
    @field:SerializedName("unit")
    private var unit: String
)
