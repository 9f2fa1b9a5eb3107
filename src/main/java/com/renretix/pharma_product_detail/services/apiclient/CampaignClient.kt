/*
 * Declares a Retrofit POST for campaign components on the WS_GW1 gateway. The caller passes the
 * relative path, which is resolved against that gateway's base URL, and a CampaignRequest body.
 * The result is a RootComponent that may be null.
 */
package com.renretix.pharma_product_detail.services.apiclient

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import requests.CampaignRequest

@UrlProviderService(type = UrlProvider.Type.WS_GW1)
interface CampaignClient {

    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @POST
    suspend fun getComponents(
        @Url relativePath: String,
        @Body body: CampaignRequest,
    ): ApiResponse<RootComponent?>
}
