/*
 * Calls the shop API and converts its result into a paged DTO holding the shop list, offset and
 * total, or throws on failure.
 */
package com.renretix.shop_map.services.datasource

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shop_map.services.apiclient.ShopsApiClient
import com.renretix.shop_map.services.dtos.ShopLegacyResponseDTO
import com.renretix.shop_map.services.dtos.ShopsPagedResponseDTO

import javax.inject.Inject

internal class RemoteShopDataSource @Inject constructor(
    private val shopsApiClient: ShopsApiClient
) : ShopDataSource {

    override suspend fun getShops(parameters: Map<String, String>): ShopsPagedResponseDTO {
        val result = shopsApiClient.getShops(parameters)
        // The when covers Success and Failure, so callers get either the mapped page or an
        // Exception whose message joins the error message and body with a newline.
        return when (result) {
            is ApiResult.Success -> {
                ShopsPagedResponseDTO(
                    shops = result.value.list.data,
                    offset = result.value.list.offset,
                    total = result.value.list.total
                )
            }
            is ApiResult.Failure -> throw Exception("${result.error.message}\n${result.error.body}")
        }
    }
}
