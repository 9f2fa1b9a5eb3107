/*
 * View content with an optional image, partner and vertical lists that default to empty, and an
 * own_delivery flag that defaults to false.
 */
package com.renretix.vouchers.domain.model.v2

import com.google.gson.annotations.SerializedName

data class View(
    val image: String? = null,
    val partners: List<ShopModel> = emptyList(),
    val verticals: List<Vertical> = emptyList(),
    @SerializedName("own_delivery") val ownDelivery: Boolean = false
)
