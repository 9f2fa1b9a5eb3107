/*
 * Wraps the deals API for one cart, delivery type and vendor, turning each ApiResult into a plain
 * value or an exception. The repository calls the deals fetch and maps what it returns.
 */
package com.renretix.basket_value_deals.services.datasource

import com.renretix.basket_value_deals.services.apiclient.BasketValueDealsApi
import com.renretix.basket_value_deals.services.apiclient.ServiceErrorException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.basket_value_deals.services.dtos.BasketValueDealsResponse

class BasketValueDealsRemoteDataSource(
    private val basketValueDealsApi: BasketValueDealsApi
) : RemoteDataSource {

    suspend fun fetchLatestBasketValueDeals(
        cartId: String,
        deliveryType: String,
        vendorId: String,
        locationId: String?
    ): BasketValueDealsResponse? = when (val response =
        basketValueDealsApi.fetchLatestBasketValueDeals(cartId, deliveryType, vendorId, locationId)) {
        is ApiResult.Success -> {
            response.data
        }
        is ApiResult.Failure -> {
            // A failed call raises ServiceErrorException with the error's cause, so callers must
            // catch it. The repository turns it into null.
            throw ServiceErrorException(response.error.cause)
        }
    }

    /**
     * Only whether the call succeeds matters here. Any payload is ignored, and a failed call reads
     * as false instead of throwing.
     */
    suspend fun fetchBasketValueDealsAvailability(
        cartId: String,
        deliveryType: String,
        vendorId: String
    ): Boolean = when (basketValueDealsApi.fetchBasketValueDealsAvailability(cartId, deliveryType, vendorId)) {
        is ApiResult.Success -> true
        is ApiResult.Failure -> false
    }
}
