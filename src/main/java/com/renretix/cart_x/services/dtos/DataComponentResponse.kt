package com.renretix.cart_x.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.api.data.dto.ComponentResponse

/** A cart answer of the components service: the cart's root [component] with its tree. */
data class DataComponentResponse(
    @SerializedName("component")
    val component: ComponentResponse,
)
