/*
 * Maps the JSON key option onto additionals, alongside the cart button returned with it.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

public data class AdditionalsOptionResponse(
    @SerializedName("option")
    public val additionals: AdditionalsCard,
    @SerializedName("cartButton")
    public val cartButton: CartButton
)
