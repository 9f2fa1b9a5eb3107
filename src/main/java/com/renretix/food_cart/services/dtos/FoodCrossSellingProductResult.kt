/*
 * Gson model of one cross-selling product, with both identifiers, its name and description,
 * images, price and tag flags.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class FoodCrossSellingProductResult(
    @SerializedName("id")
    val id: String,
    @SerializedName("legacyId")
    val legacyId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("images")
    val images: ProductImage,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("maxQuantity")
    val maxQuantity: Int?,
    @SerializedName("tags")
    val tags: FoodMenuTag,
    @SerializedName("price")
    val price: PriceResult
)
