package com.renretix.food_cross_selling.services.dtos

import mm.b_2

/**
 * Products carry both a string id and a numeric legacyId; rating and maxQuantity may be null.
 */
data class XSProductDTO(
    @b_2("id") val id: String,
    @b_2("legacyId") val legacyId: Long,
    @b_2("name") val name: String,
    @b_2("description") val description: String,
    @b_2("images") val images: ProductImageDTO,
    @b_2("rating") val rating: Int?,
    @b_2("maxQuantity") val maxQuantity: Int?,
    @b_2("tags") val tags: TagsDTO,
    @b_2("price") val price: PriceDTO
)
