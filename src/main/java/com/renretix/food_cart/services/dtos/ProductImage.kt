/*
 * Holds an image URL list and a flag for whether the image is customized.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class ProductImage (
    @SerializedName("isCustomized")
    val isCustomized : Boolean,

    @SerializedName("urls")
    val imageUrls : List<String>
)
