package com.renretix.new_verticals_home.services.datasource.implementation

import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.new_verticals_home.services.apiclient.ShopListApiClient
import com.renretix.new_verticals_home.services.core.ServiceResult
import com.renretix.new_verticals_home.services.datasource.ShopListRemoteDataSource
import events.ComponentEventDispatcher
import logging.LoggingHandler
import tracing.TraceTags

class ShopListDataSource(
    private val shopListApiClient: ShopListApiClient,
    private val loggingHandler: LoggingHandler,
) : ShopListRemoteDataSource {

    /**
     * Pass-through to the API client; on success it also fires the payload's LOADED, SHOWN and
     * EXPANDED events before returning, and every outcome is logged once.
     */
    override suspend fun fetchRootComponent(
        businessType: String?,
        addressId: Long,
        latitude: String?,
        longitude: String?,
        pyDevOptions: String?,
        search: String?,
        sort: String?,
        loadMore: Boolean,
    ): ServiceResult<ComponentData> {

        val result = shopListApiClient.fetchRootComponent(
            businessType = businessType,
            addressId = addressId,
            latitude = latitude,
            longitude = longitude,
            pyDevOptions = pyDevOptions,
            search = search,
            sort = sort,
            loadMore = loadMore,
        )

        // The result is returned unchanged in both branches; only side effects differ.
        return when (result) {
            is ServiceResult.Success -> {
                // Dispatch the events bound to these triggers right after loading
                result.data
                    .findEvents(EventTrigger.LOADED)
                    .forEach(ComponentEventDispatcher::dispatch)
                result.data
                    .findEvents(EventTrigger.SHOWN)
                    .forEach(ComponentEventDispatcher::dispatch)
                result.data
                    .findEvents(EventTrigger.EXPANDED)
                    .forEach(ComponentEventDispatcher::dispatch)

                // Success and failure share the log name and the boolean, and differ only by trace
                // tag.
                loggingHandler.log(
                    "REQUEST_ShopListBDUI",
                    true,
                    TraceTags.of("TRACE_SHOPLIST_REQUEST_SUCCESS"),
                )
                result
            }

            else -> {
                loggingHandler.log(
                    "REQUEST_ShopListBDUI",
                    true,
                    TraceTags.of("TRACE_SHOPLIST_REQUEST_FAILED"),
                )
                result
            }
        }
    }
}
