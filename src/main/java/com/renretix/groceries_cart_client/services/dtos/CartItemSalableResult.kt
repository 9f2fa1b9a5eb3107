/*
 * Describes whether an item is salable, with a max Int and an optional description.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class CartItemSalableResult (
    @SerializedName("description") val description: String? = null,
    @SerializedName("max") val max: Int,
    @SerializedName("salable") val salable: Boolean
)
