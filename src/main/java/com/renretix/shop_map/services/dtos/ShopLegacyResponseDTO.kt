/*
 * Holds a ShopResponseDTO under one property named list.
 */
package com.renretix.shop_map.services.dtos

data class ShopLegacyResponseDTO(
    val list: ShopResponseDTO
)
