package com.renretix.food_cross_selling.services.dtos

import mm.b_2

/**
 * The property trackingIfo reads JSON key "trackingInfo"; section images are plain strings, unlike
 * product images.
 */
data class XSSectionDTO(
    @b_2("id") val id: String,
    @b_2("legacyId") val legacyId: Long,
    @b_2("name") val name: String,
    @b_2("requiresAgeCheck") val requiresAgeCheck: Boolean,
    @b_2("images") val images: List<String>,
    @b_2("products") val products: List<XSProductDTO>,
    @b_2("trackingInfo") val trackingIfo: Map<String, Any>
)
