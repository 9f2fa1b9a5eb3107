/*
 * Gson builds one product from JSON, nesting ProductImageDTO, TagsDTO and PriceDTO objects under
 * the images, tags and price keys.
 */
package com.renretix.food_cross_selling.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * rating and maxQuantity are the only nullable fields here.
 */
data class XSProductDTO(
    @SerializedName("id") val id: String,
    @SerializedName("legacyId") val legacyId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("images") val images: ProductImageDTO,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("maxQuantity") val maxQuantity: Int?,
    @SerializedName("tags") val tags: TagsDTO,
    @SerializedName("price") val price: PriceDTO
)
