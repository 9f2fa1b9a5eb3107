/*
 * Implements the data source by delegating directly to the Retrofit client. The ApiResult it
 * returns, including any error result, reaches callers unchanged.
 */
package com.renretix.groceries_best_seller_sections.services.datasource

import com.renretix.groceries_best_seller_sections.services.apiclient.ShopDetailBffClient
import com.renretix.groceries_best_seller_sections.services.dtos.ShopDetailBffResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class ShopDetailBffRemoteDataSourceImpl(val client: ShopDetailBffClient) : ShopDetailBffRemoteDataSource {
    override suspend fun getInitialData(vendorId: Long): ApiResult<ShopDetailBffResponse> =
        client.getInitialResponse(vendorId)
}
