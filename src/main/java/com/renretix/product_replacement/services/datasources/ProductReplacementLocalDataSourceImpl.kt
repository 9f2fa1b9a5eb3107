/*
 * Adapts the two Retrofit clients into the result types that the data source contract exposes.
 * Each method makes one network call and turns ApiResult.Success or ApiResult.Failure into the
 * matching success or failure case. The payload or error is passed through as received. No
 * caching, retries or state are kept here.
 */
package com.renretix.product_replacement.services.datasources

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.product_replacement.services.apiclient.AlchemistReplacementComponentsClient
import com.renretix.product_replacement.services.apiclient.ProductReplacementClient
import com.renretix.product_replacement.services.dtos.ReplacementResponse
import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.product_replacement.services.requests.ReplacementRequest
import com.renretix.product_replacement.services.requests.UpdatedQuantityRequest
import com.renretix.product_replacement.services.results.ProductConfigurationResult

internal class ProductReplacementLocalDataSourceImpl(
    private val alchemistComponentsClient: AlchemistReplacementComponentsClient,
    private val productReplacementClient: ProductReplacementClient
) : ProductReplacementLocalDataSource {
    /**
     * Suspends until the component request finishes. The when covers both ApiResult cases as an
     * expression, so a new ApiResult subtype would stop this from compiling until it is mapped.
     */
    override suspend fun getServiceComponents(
        orderId: Long,
        queryParams: String
    ): ComponentsResult<RootComponent> {
        return when (val result = alchemistComponentsClient.getComponents(orderId, queryParams)) {
            is ApiResult.Success -> ComponentsResult.Success(result.data)
            is ApiResult.Failure -> ComponentsResult.Failure(result.error)
        }
    }

    /**
     * relativePath is forwarded as the POST target. Both POST methods return
     * ProductConfigurationSuccess on success, not a type specific to each call.
     */
    override suspend fun sendReplacementData(
        relativePath: String,
        payload: ReplacementRequest
    ): ProductConfigurationResult<ReplacementResponse> {
        return when (val result = productReplacementClient.replaceProducts(relativePath, payload)) {
            is ApiResult.Success -> ProductConfigurationResult.ProductConfigurationSuccess(result.data)
            is ApiResult.Failure -> ProductConfigurationResult.Failure(result.error)
        }
    }

    /**
     * Uses the same mapping as sendReplacementData. The response's own status field, SUCCESS or
     * ERROR, is not inspected here, so a body that reports ERROR still arrives as
     * ProductConfigurationSuccess.
     */
    override suspend fun sendUpdatedQuantity(
        relativePath: String,
        payload: UpdatedQuantityRequest
    ): ProductConfigurationResult<UpdatedQuantityResponse> {
        return when (val result = productReplacementClient.updateQuantity(relativePath, payload)) {
            is ApiResult.Success -> ProductConfigurationResult.ProductConfigurationSuccess(result.data)
            is ApiResult.Failure -> ProductConfigurationResult.Failure(result.error)
        }
    }
}
