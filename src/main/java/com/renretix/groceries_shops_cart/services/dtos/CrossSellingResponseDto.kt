/*
 * Groups cross-selling items under one title and type, each group also carrying its own tracking
 * map keyed by string.
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class CrossSellingResponseDto(
    @SerializedName("items")
    val items: List<CrossSellingDataItemDto> = ArrayList(),

    @SerializedName("tracking")
    val tracking: Map<String, List<Tracking>>,

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val type: String
)
