/*
 * Fetches lazily loaded components through the API client and returns only the component list from
 * the response body.
 */
package com.renretix.qc_vertical_home.data.remote.datasource

import com.renretix.qc_vertical_home.data.model.VerticalHomeResponse
import com.renretix.qc_vertical_home.data.remote.apiclient.LazyComponentApiClient

internal class LazyComponentDataSourceImpl(
    private val apiClient: LazyComponentApiClient
) : LazyComponentDataSource {
    override suspend fun getLazyComponentData(
        lazyEndPoint: String?,
        headers: Map<String, Any?>?
    ): List<VerticalHomeResponse> {
        val response = apiClient.getLazyComponents(lazyEndPoint, headers)
        // A null body or a null components list yields an empty list instead of an error.
        return response.body()?.components ?: emptyList()
    }
}
