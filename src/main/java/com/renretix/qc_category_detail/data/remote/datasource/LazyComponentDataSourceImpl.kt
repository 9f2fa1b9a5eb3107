/*
 * Fetches lazily loaded components from a given url with optional params, falling back to an empty
 * list.
 */
package com.renretix.qc_category_detail.data.remote.datasource

import com.renretix.alchemist_one.api.data.dto.ComponentResponse as DataComponentResponse
import com.renretix.qc_category_detail.data.remote.apiclient.LazyComponentApiClient

class LazyComponentDataSourceImpl(
    private val apiClient: LazyComponentApiClient,
) : LazyComponentDataSource {
    override suspend fun getLazyComponentData(
        url: String,
        params: Map<String, Any>?
    ): List<DataComponentResponse> {
        val response = apiClient.getLazyData(url, params)
        // An HTTP failure, a null body and null components all yield the same empty list.
        return if (response.raw().isSuccessful) {
            response.body()?.components ?: emptyList()
        } else {
            emptyList()
        }
    }
}
