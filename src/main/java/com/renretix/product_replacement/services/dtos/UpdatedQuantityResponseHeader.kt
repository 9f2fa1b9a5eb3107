/*
 * Display fields of a quantity-update response header: title, subtitle, tag and image URL, each
 * declared as a non-null string.
 */
package com.renretix.product_replacement.services.dtos

import com.google.gson.annotations.SerializedName

data class UpdatedQuantityResponseHeader(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
)
