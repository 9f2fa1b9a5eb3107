package com.renretix.pharma_product_detail.services.datasource

import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import requests.CampaignRequest

/** The campaign page's components, as the campaign service answers them for a request. */
interface CampaignDataSource {
    suspend fun getServiceComponents(body: CampaignRequest): ComponentsResult<RootComponent>
}
