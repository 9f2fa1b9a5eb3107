package com.renretix.pharma_product_detail.services.datasource

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.pharma_product_detail.services.apiclient.CampaignClient
import com.renretix.servicecore.apiclients.manager.ApiResult
import models.CampaignBody
import results.ComponentsResult

class CampaignDataSourceImpl(
    private val campaignsClient: CampaignClient
) : CampaignDataSource {

    /**
     * Maps the client's ApiResult onto ComponentsResult, passing the value or error through
     * unchanged.
     */
    override suspend fun getServiceComponents(body: CampaignBody): ComponentsResult<RootComponent> {
        // The endpoint path is fixed here, so every call targets the same campaign resource
        // whatever the body holds.
        return when (val result = campaignsClient.getComponents("/v1/pharma/advertisement-product-deeplink", body)) {
            is ApiResult.Success -> ComponentsResult.Success(result.value)
            is ApiResult.Failure -> ComponentsResult.Failure(result.error)
        }
    }
}
