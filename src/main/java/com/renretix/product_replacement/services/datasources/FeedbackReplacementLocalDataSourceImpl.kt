/*
 * Fetches feedback components through AlchemistFeedbackComponentsClient and converts its ApiResult
 * into ComponentsResult, passing orderId and queryParams through unchanged.
 */
package com.renretix.product_replacement.services.datasources

import android.content.Context

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.product_replacement.services.apiclient.AlchemistFeedbackComponentsClient
import com.renretix.servicecore.apiclients.manager.ApiResult

import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult

internal class FeedbackReplacementLocalDataSourceImpl(
    private val context: Context,
    private val alchemistComponentsClient: AlchemistFeedbackComponentsClient
) : FeedbackReplacementLocalDataSource {

    /**
     * Success carries response.data into ComponentsResult.Success, and Failure carries
     * response.error into ComponentsResult.Failure. Nothing here catches exceptions, so anything
     * the client throws reaches the caller.
     */
    override suspend fun getServiceComponents(orderId: Long, queryParams: String?): ComponentsResult<RootComponent> {
        // The when is exhaustive over Success and Error, so each response maps to exactly one
        // ComponentsResult variant.
        return when (val response = alchemistComponentsClient.getComponents(orderId, queryParams)) {
            is ApiResult.Success -> ComponentsResult.Success(response.data)
            is ApiResult.Failure -> ComponentsResult.Failure(response.error)
        }
    }
}
