/*
 * Declares the Retrofit GET endpoint for campaign details, whose response body becomes a
 * CampaignDetailResult.
 */
package com.renretix.campaign.core.networking.services

import com.renretix.campaign.models.results.CampaignDetailResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CampaignData {

    /**
     * Example: campaignId 42 fills the path placeholder, requesting campaigns/42/details relative
     * to the service's base URL.
     */
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("campaigns/{campaignId}/details")
    fun getCampaignDetail(
        @Path("campaignId") campaignId: Long
    ): Single<CampaignDetailResult>
}
