/*
 * Maps the JSON key baskets onto carts, a list of reprice responses.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class RepriceOperationResponse(
    @SerializedName("baskets") val carts: List<CartRepriceResponse>
)
