package com.renretix.pharma_product_detail.view.customviews.photo

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** Content of the "product_photo" component: the product's picture and its height in dp. */
data class ProductPhoto(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("height") val height: Int? = null,
) : ComponentContent
