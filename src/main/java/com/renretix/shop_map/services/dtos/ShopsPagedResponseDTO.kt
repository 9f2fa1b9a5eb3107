/*
 * A list of ShopDTO items with the offset and total for paging.
 */
package com.renretix.shop_map.services.dtos

data class ShopsPagedResponseDTO(
    val shops: List<ShopDTO>,
    val offset: Int,
    val total: Int,
)
