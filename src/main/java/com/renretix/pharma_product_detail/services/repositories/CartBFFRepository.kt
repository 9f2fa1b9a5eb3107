package com.renretix.pharma_product_detail.services.repositories

import com.renretix.pharma_product_detail.services.apiclient.CartBFFClient
import com.renretix.pharma_product_detail.services.dtos.UpsertResult
import com.renretix.servicecore.apiclients.manager.ApiResponse
import java.net.HttpURLConnection
import network.ApiException
import network.ApiResult
import pharmacart.UpsertInCartResult

/**
 * [ProductConfigurationRepository] on the cart BFF. An upsert the BFF answered but did not make (its operation
 * result is not SUCCESS) is a failure with the BFF's message.
 */
class CartBFFRepository(private val client: CartBFFClient) : ProductConfigurationRepository {

    override suspend fun upsertInCart(cartId: String, request: ProductConfigurationInput): ApiResult<UpsertInCartResult> =
        when (val response = client.upsertInCart(cartId, request)) {
            is ApiResponse.Failure -> ApiResult.Failure(ApiException(response.error.code, response.error.message))
            is ApiResponse.Success -> with(response.value) {
                if (operationResult.result == UpsertResult.SUCCESS) {
                    ApiResult.ProductConfigurationSuccess(UpsertInCartResult(basket = cart, trackingEntries = tracking))
                } else {
                    ApiResult.Failure(ApiException(HttpURLConnection.HTTP_OK, operationResult.message?.message))
                }
            }
        }
}
