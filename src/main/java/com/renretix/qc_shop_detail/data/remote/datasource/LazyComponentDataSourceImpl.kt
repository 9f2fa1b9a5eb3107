/*
 * Adapts the lazy-component API client to the data-source interface, reducing each result to a
 * bare component list.
 */
package com.renretix.qc_shop_detail.data.remote.datasource

import com.renretix.qc_shop_detail.data.model.DataComponentResponse
import com.renretix.qc_shop_detail.data.remote.apiclient.LazyComponentApiClient
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class LazyComponentDataSourceImpl(
    private val apiClient: LazyComponentApiClient,
) : LazyComponentDataSource {

    override suspend fun getLazyComponentData(endpoint: String, queryParams: Map<String, Any?>): List<DataComponentResponse> {
        // A failed call and a success with no body or no components all yield an empty list, so
        // callers cannot tell them apart.
        return when (val result = apiClient.getLazyComponents(endpoint, queryParams)) {
            is ApiResult.Success -> result.data?.components ?: emptyList()
            else -> emptyList()
        }
    }
}
