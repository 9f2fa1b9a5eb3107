/*
 * Basket message text with an optional icon.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class BasketMessageDTO(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("messageIcon")
    val basketMessageIcon: BasketMessageIconDTO?
)
