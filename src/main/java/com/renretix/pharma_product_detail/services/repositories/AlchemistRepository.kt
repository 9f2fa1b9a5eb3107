package com.renretix.pharma_product_detail.services.repositories

import callbacks.Callback
import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.alchemist_one.businesslogic.repositories.BasketDataRepository
import com.renretix.pharma_product_detail.services.apiclient.AlchemistComponentsClient
import com.renretix.pharma_product_detail.services.apiclient.AlchemistGenericComponentsClient
import com.renretix.pharma_product_detail.services.datasource.CampaignDataSource
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResponse
import requests.AlchemistRequest
import requests.CampaignRequest

/**
 * The product page's components for its broker: the page of the saved request (shop, product, cart and the link's
 * query), or, while a dynamic content has set its [callback], that part of the page (the callback is used once). The
 * campaign page's broker reads the page of its campaign request ([setRequest]) from the campaign service.
 */
class AlchemistRepository(
    private val componentsClient: AlchemistComponentsClient,
    private val genericComponentsClient: AlchemistGenericComponentsClient,
    private val campaignDataSource: CampaignDataSource,
) : BasketDataRepository {

    private var request: AlchemistRequest? = null

    /** The callback of the dynamic content being fetched; the next fetch reads it and clears it. */
    var callback: Callback? = null

    fun saveRequest(request: AlchemistRequest) {
        this.request = request
    }

    fun currentRequest(): AlchemistRequest? = request

    private var campaignRequest: CampaignRequest? = null

    fun setRequest(request: CampaignRequest) {
        campaignRequest = request
    }

    override suspend fun getRootComponent(): ComponentsResult<RootComponent> {
        campaignRequest?.let { return campaignDataSource.getServiceComponents(it) }
        val response = callback?.let { part ->
            callback = null
            genericComponentsClient.getComponents(part.url, part.body)
        } ?: request?.let {
            componentsClient.getComponents(it.vendorId, it.productSku.toString(), it.cartId, null, null, it.queryParams)
        } ?: return ComponentsResult.Failure(ApiError(NO_REQUEST, 600))
        return when (response) {
            is ApiResponse.Success -> response.value?.let { ComponentsResult.Success(it) }
                ?: ComponentsResult.Failure(ApiError(NO_CONTENT, 600))
            is ApiResponse.Failure -> ComponentsResult.Failure(response.error)
        }
    }

    private companion object {
        const val NO_REQUEST = "no product page request saved"
        const val NO_CONTENT = "the product page answered no components"
    }
}
