/*
 * Gson response model pairing an id with the title shown for it.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class MissingProductOption(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
)
