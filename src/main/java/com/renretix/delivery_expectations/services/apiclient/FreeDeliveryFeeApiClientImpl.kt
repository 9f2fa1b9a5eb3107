/*
 * Fetches free-delivery-fee status through the shared API client stack and reports the outcome as
 * a Response. A service built from the inherited apiClient makes the call, and its ApiResponse is
 * mapped to Success or Failed. Other throwables go through serviceErrorManager.
 */
package com.renretix.delivery_expectations.services.apiclient

import com.renretix.delivery_expectations.services.dtos.FreeDeliveryFeeDTO
import com.renretix.models.errors.ServiceError
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import kotlin.coroutines.cancellation.CancellationException

internal class FreeDeliveryFeeApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), FreeDeliveryFeeApiClient {

    override suspend fun getFreeDeliveryFeeStatus(
        cartId: String,
        vendorId: String,
        screenName: String
    ): Response<FreeDeliveryFeeDTO> = try {

        val service = apiClient.create<FreeDeliveryFeeService>(FreeDeliveryFeeService::getFreeDeliveryFeeStatus)
        // Success returns the payload. A failure copies code, statusCode, message and body into a
        // ServiceError.
        when (val response = service.getFreeDeliveryFeeStatus(cartId, vendorId, screenName)) {
            is ApiResponse.Success -> Response.Success(response.data)
            is ApiResponse.Failure -> response.error.run { Response.Failed(ServiceError(code, statusCode, message, body)) }
        }
    } catch (cancellation: CancellationException) {
        // Rethrowing lets the calling coroutine's cancellation go through; otherwise the Throwable
        // branch below would catch it as an ordinary failure.
        throw cancellation
    } catch (throwable: Throwable) {
        // Any other throwable from service creation or the call is turned into
        // Response.Failed; only cancellation is passed on to the caller.
        val error = serviceErrorManager.process(throwable)
        Response.Failed(error)
    }
}
