/*
 * Lists the cart item guids to remove, sent under the name "guids".
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.request

import com.google.gson.annotations.SerializedName

data class RemoveItemsRequestBody(
    @SerializedName("guids")
    var guids: List<String> = emptyList()
)
