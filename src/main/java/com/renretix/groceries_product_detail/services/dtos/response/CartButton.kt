/*
 * Holds a cart button's label, callback URL and enabled flag; Gson skips the constructor, so an
 * absent enabled reads null, not true.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class CartButton(
    @SerializedName("label") val label: String,
    @SerializedName("callBackUrl") val callBackUrl: String,
    @SerializedName("enabled") val enabled: Boolean? = true
)
