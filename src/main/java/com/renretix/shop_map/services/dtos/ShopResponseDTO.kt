/*
 * One page of ShopDTO items with its count, max, offset, sort and total.
 */
package com.renretix.shop_map.services.dtos

data class ShopResponseDTO(
    val count: Int,
    val max: Int,
    val offset: Int,
    val sort: String,
    val total: Int,
    val data: List<ShopDTO>
)
