/*
 * Styling for a basket message icon; all four values are nullable strings, left null when their
 * key is absent.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class BasketMessageIconDTO(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("size") val size: String? = null,
)
