/*
 * Asks the API client for the order confirmation animation with origin "order-confirmation" and
 * unwraps the ApiResult. Success returns the response data, and any failure returns null, so
 * callers get no error details.
 */
package com.renretix.order_confirmation.services.repositories

import com.renretix.order_confirmation.services.apiclient.OrderConfirmationApiClient
import com.renretix.order_confirmation.services.dtos.OrderConfirmationAnimationResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class OrderConfirmationRepositoryImpl(
    private val orderConfirmationApiClient: OrderConfirmationApiClient,
) :
    OrderConfirmationRepository {
    override suspend fun getOrderConfirmationAnimation(orderId: String): OrderConfirmationAnimationResponse? =
        when (val response = orderConfirmationApiClient.getOrderConfirmationAnimationAsync(origin = "order-confirmation", orderId = null, countryCode = orderId)) {
            is ApiResult.Success -> {
                response.data
            }

            is ApiResult.Failure -> {
                null
            }
        }
}
