package com.renretix.cart_x.services.dtos

import com.google.gson.annotations.SerializedName

/** The components a lazy placeholder of the cart is replaced by. */
data class LazyComponentsResponse(
    @SerializedName("components")
    val components: List<DataComponentResponse>? = null,
)
