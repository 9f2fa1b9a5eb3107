package com.renretix.product_replacement.view.customviews.productrow

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** A product of the order: its [title], [subtitle] (quantity, price) and image. */
data class ProductRowDTO(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
) : ComponentContent
