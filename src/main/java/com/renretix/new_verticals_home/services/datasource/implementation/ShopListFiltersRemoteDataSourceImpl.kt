/*
 * Adapts the filters API client to the filters data source. It requests the component, logs a
 * success or failure trace under the quick-filters request name, and converts the service core
 * Result into the models Result.
 */
package com.renretix.new_verticals_home.services.datasource.implementation

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result
import com.renretix.new_verticals_home.services.apiclient.ShopListFiltersApiClient
import com.renretix.new_verticals_home.services.core.Result as CoreResult
import com.renretix.new_verticals_home.services.datasource.ShopListFiltersRemoteDataSource
import com.renretix.new_verticals_home.utils.LoggingHandler

internal class ShopListFiltersRemoteDataSourceImpl(
    private val apiClient: ShopListFiltersApiClient,
    private val loggingHandler: LoggingHandler
) : ShopListFiltersRemoteDataSource {

    override suspend fun fetchFiltersComponent(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String?
    ): Result<Component> = when (
        val result = apiClient.fetchShopListFiltersComponent(
            businessType = businessType,
            point = point,
            countryId = countryId,
            hash = hash
        )
    ) {
        is CoreResult.Success -> {
            // Both branches log the same request name with the same final flag, so the two
            // outcomes differ only in their trace tag.
            loggingHandler.logMessage(
                BDUI_REQUEST_NAME_QUICKFILTERS,
                listOf(BDUI_FETCH_SUCCESS),
                true
            )
            Result.Success(result.data)
        }
        is CoreResult.Failed, null -> {
            loggingHandler.logMessage(
                BDUI_REQUEST_NAME_QUICKFILTERS,
                listOf(BDUI_FETCH_FAILED),
                true
            )
            Result.Failure((result as? CoreResult.Failed)?.error)
        }
    }

    companion object {
        private const val BDUI_REQUEST_NAME_QUICKFILTERS = "REQUEST_FILTERS_ShopListBDUI"
        private const val BDUI_FETCH_SUCCESS = "TRACE_SHOPLIST_REQUEST_SUCCESS"
        private const val BDUI_FETCH_FAILED = "TRACE_SHOPLIST_REQUEST_FAILED"
    }
}
