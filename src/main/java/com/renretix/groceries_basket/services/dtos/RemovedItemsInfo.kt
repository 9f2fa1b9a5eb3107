package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The removed-items block of the basket response (Gson fills it): the products the shop dropped from the cart, under
 * their title.
 */
data class RemovedItemsInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<BasketItemInfo>? = null,
)
