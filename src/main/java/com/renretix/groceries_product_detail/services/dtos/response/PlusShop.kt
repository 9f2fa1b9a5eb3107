/*
 * Gson model holding a list of PlusDiscount entries.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class PlusShop(
    @SerializedName("discounts") val discounts: List<PlusDiscount>
)
