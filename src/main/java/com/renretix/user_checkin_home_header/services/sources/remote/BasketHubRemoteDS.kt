/*
 * Fetches basket items through the service and turns the call's result into an ApiResult, keeping
 * only each item's quantity.
 */
package com.renretix.user_checkin_home_header.services.sources.remote

import com.renretix.servicecore.apiclients.manager.ApiResult
import basketmodel.BasketItem
import com.renretix.servicecore.apiclients.manager.CallResult
import com.renretix.user_checkin_home_header.services.sources.remote.apiclient.BasketHubService
import com.renretix.models.errors.ServiceError

class BasketHubRemoteDS(
    private val service: BasketHubService
) {

    suspend fun getBasketItems(): ApiResult<List<BasketItem>> = try {
        when (val response = service.getBasketItems()) {
            is CallResult.Success -> ApiResult.Success(response.data.map { BasketItem(it.quantity) })
            is CallResult.Failure -> ApiResult.Failure(error = response.error)
        }
    } catch (e: Exception) {
        // Exceptions from the call or the mapping become a Failure with a fixed ServiceError
        // instead of reaching callers.
        ApiResult.Failure(error = ServiceError(500, 0))
    }
}
