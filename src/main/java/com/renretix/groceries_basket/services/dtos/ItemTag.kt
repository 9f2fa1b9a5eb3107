/*
 * Pairs a tag's text with its category, each null when absent.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ItemTag(
    @SerializedName("text") val text: String? = null,
    @SerializedName("category") val category: String? = null
)
