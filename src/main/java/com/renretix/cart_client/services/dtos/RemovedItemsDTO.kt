package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Body of the cart's remove-items call: the guids of the cart items to take out.
 */
internal data class RemovedItemsDTO(
    @SerializedName("items")
    val items: List<String>,
)
