/*
 * Gson maps the JSON itemsQuantity field onto this single-count response.
 */
package com.renretix.basket_cart_entry_point.services.dtos

import com.google.gson.annotations.SerializedName

data class BasketItemsResponseDTO(
    @SerializedName("itemsQuantity")
    val itemsQuantity: Int
)
