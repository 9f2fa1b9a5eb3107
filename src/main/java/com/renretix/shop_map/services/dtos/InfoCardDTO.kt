/*
 * Holds an info card's image and type as plain strings, used inside ShopDTO.
 */
package com.renretix.shop_map.services.dtos

data class InfoCardDTO(
    val image: String,
    val type: String
)
