package com.renretix.shop_map.services.datasource

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shop_map.services.apiclient.ShopsApiClient
import com.renretix.shop_map.services.dtos.ShopLegacyResponseDTO
import com.renretix.shop_map.services.dtos.ShopsPagedResponseDTO

import javax.inject.Inject

internal class RemoteShopDataSource @Inject constructor(
    private val shopsApiClient: ShopsApiClient
) : ShopDataSource {

    /**
     * Flattens the paged list into offset, total and shops; any service error is rethrown as a
     * plain Exception.
     */
    override suspend fun getShops(parameters: Map<String, String>): ShopsPagedResponseDTO {
        val result = shopsApiClient.getShops(parameters)
        return when (result) {
            is ApiResult.SUCCESS -> {
                ShopsPagedResponseDTO(
                    shops = result.result.list.data,
                    offset = result.result.list.offset,
                    total = result.result.list.total
                )
            }
            is ApiResult.ERROR -> throw Exception("${result.serviceError.message}\n${result.serviceError.errorResponse}")
        }
    }
}
