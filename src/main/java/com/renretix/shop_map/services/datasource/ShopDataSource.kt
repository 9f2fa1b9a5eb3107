/*
 * Abstracts fetching one page of shops for a map of query parameters.
 */
package com.renretix.shop_map.services.datasource

import com.renretix.shop_map.services.dtos.ShopsPagedResponseDTO

internal interface ShopDataSource {

    suspend fun getShops(parameters: Map<String, String>): ShopsPagedResponseDTO
}
