/*
 * Wraps the shop list API client as a remote data source. fetchRootComponent passes every argument
 * unchanged to getRootComponent, logs a trace tag under REQUEST_NAME based on the outcome, and
 * returns the result. A null reply from the client becomes a Failed result, so callers always get
 * a non-null Result.
 */
package com.renretix.new_verticals_home.services.datasource.implementation

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.errors.ServiceError
import com.renretix.models.errors.UNKNOWN_ERROR
import com.renretix.new_verticals_home.services.apiclient.ShopListApiClient
import com.renretix.new_verticals_home.services.core.Result
import com.renretix.new_verticals_home.services.datasource.ShopListRemoteDataSource
import com.renretix.new_verticals_home.utils.LoggingHandler

class ShopListDataSource(
    private val shopListApiClient: ShopListApiClient,
    private val loggingHandler: LoggingHandler,
) : ShopListRemoteDataSource {

    /**
     * Pass-through to the API client; every outcome is logged once. (The component's LOADED, SHOWN
     * and EXPANDED events are tracked by its view when it is bound.)
     */
    override suspend fun fetchRootComponent(
        businessType: String,
        countryId: Long,
        point: String,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean
    ): Result<Component> {
        val result = shopListApiClient.getRootComponent(
            businessType = businessType,
            countryId = countryId,
            point = point,
            commandId = commandId,
            searchQuery = searchQuery,
            selectedFilters = selectedFilters,
            hash = hash,
            ageValidated = ageValidated,
        )

        // The when is returned as a value, so it must cover every case. Success logs the SUCCESS
        // tag, while Failed and null both log the same FAILED tag and cannot be told apart in the
        // log.
        return when (result) {
            is Result.Success -> {
                loggingHandler.logMessage(REQUEST_NAME, listOf("TRACE_SHOPLIST_REQUEST_SUCCESS"), true)
                result
            }
            is Result.Failed -> {
                loggingHandler.logMessage(REQUEST_NAME, listOf("TRACE_SHOPLIST_REQUEST_FAILED"), true)
                result
            }
            null -> {
                loggingHandler.logMessage(REQUEST_NAME, listOf("TRACE_SHOPLIST_REQUEST_FAILED"), true)
                // A null reply carries no error of its own, so one is built from UNKNOWN_ERROR
                // with 0 as its second argument.
                Result.Failed(ServiceError(UNKNOWN_ERROR, 0))
            }
        }
    }

    private companion object {
        /**
         * Every trace tag from this request is logged under this name.
         */
        const val REQUEST_NAME = "REQUEST_ShopListBDUI"
    }
}
