/*
 * Sends product ids under the JSON key productIds, which defaults to an empty list.
 */
package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName

data class ProductsIdDT(
    @SerializedName("productIds")
    private var productIds: List<Long> = ArrayList(),
)
