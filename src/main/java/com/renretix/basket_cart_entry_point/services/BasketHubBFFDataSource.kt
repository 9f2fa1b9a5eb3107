/*
 * Wraps the two BasketHub service calls in suspend functions that turn each ServiceResult into an
 * ApiResult, so callers get a success or failure value instead of an exception. getBasketInfo
 * sends the basket id together with latitude, longitude and address id taken from a LocationInfo,
 * while getBasketItems sends nothing. Both rethrow coroutine cancellation and turn any other
 * exception into a failure.
 */
package com.renretix.basket_cart_entry_point.services

import com.renretix.basket_cart_entry_point.services.apiclient.BasketHubService
import com.renretix.basket_cart_entry_point.services.dtos.BasketEntryPointDataDTO
import com.renretix.basket_cart_entry_point.services.dtos.BasketItemsResponseDTO
import com.renretix.servicecore.apiclients.manager.ServiceResult
import i40.orZero
import jh.orZero
import java.net.HttpURLConnection
import jn1.ApiResult
import kotlin.coroutines.cancellation.CancellationException
import mm1.ApiError
import u90.LocationInfo

/**
 * DataSource class that handles the API calls to BasketHub BFF service
 */
class BasketHubBFFDataSource(
    private val service: BasketHubService
) {

    /**
     * Coordinates and address may be null; each value is passed through orZero before it goes into
     * the request.
     */
    suspend fun getBasketInfo(basketId: String, locationInfo: LocationInfo): ApiResult<BasketEntryPointDataDTO> =
        try {
            val res = service.getBasketInfo(
                basketId,
                locationInfo.coordinates?.latitude.orZero(),
                locationInfo.coordinates?.longitude.orZero(),
                locationInfo.address?.id.orZero()
            )

            // The Success data and the Failure error are moved unchanged into the matching
            // ApiResult case.
            when (res) {
                is ServiceResult.Success -> ApiResult.Success(res.data)
                is ServiceResult.Failure -> ApiResult.Failure(res.error)
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come before the
            // general one; otherwise a cancelled coroutine would return a 500 failure instead of
            // stopping.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception, including network or parsing errors, is reported as a failure
            // with code 500 and no body, so callers only ever see an ApiResult.
            ApiResult.Failure(ApiError(null, HttpURLConnection.HTTP_INTERNAL_ERROR))
        }

    /**
     * Takes no id or location, but maps results and handles cancellation and other exceptions
     * exactly as getBasketInfo does.
     */
    suspend fun getBasketItems(): ApiResult<List<BasketItemsResponseDTO>> =
        try {
            val res = service.getBasketItems()
            when (res) {
                is ServiceResult.Success -> ApiResult.Success(res.data)
                is ServiceResult.Failure -> ApiResult.Failure(res.error)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError(null, HttpURLConnection.HTTP_INTERNAL_ERROR))
        }
}
