/*
 * Fetches campaign root components for a CampaignRequest by sending it through CampaignClient to a
 * single fixed path, then turning the client's ApiResponse into a ComponentsResult for callers of
 * CampaignDataSource.
 */
package com.renretix.pharma_product_detail.services.datasource

import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.pharma_product_detail.services.apiclient.CampaignClient
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResponse
import requests.CampaignRequest

class CampaignDataSourceImpl(
    private val campaignsClient: CampaignClient
) : CampaignDataSource {

    /**
     * Maps the client's ApiResponse onto ComponentsResult, passing the value or error through
     * unchanged; an answer without components is a failure.
     */
    override suspend fun getServiceComponents(body: CampaignRequest): ComponentsResult<RootComponent> {
        // Every request uses this one path. A Success whose value is null makes the let block
        // yield null, so the elvis builds the failure from NO_CONTENT and 600.
        return when (val result = campaignsClient.getComponents("/v1/pharma/advertisement-product-deeplink", body)) {
            is ApiResponse.Success -> result.value?.let { ComponentsResult.Success(it) }
                ?: ComponentsResult.Failure(ApiError(NO_CONTENT, 600))
            is ApiResponse.Failure -> ComponentsResult.Failure(result.error)
        }
    }

    private companion object {
        /**
         * Used only for the failure that a Success with a null value produces.
         */
        const val NO_CONTENT = "the campaign service answered no components"
    }
}
