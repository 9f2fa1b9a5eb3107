/*
 * Retrofit service with one campaign-detail request; the id is put into the path, so id 42
 * requests campaigns/42/details, and the Single emits one parsed response or an error.
 */
package com.renretix.main.campaign.core.networking.services

import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.Json
import com.renretix.servicecore.internal.annotations.ServiceType
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import campaigndetail.CampaignDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CampaignData {
    @GET("campaigns/{campaignId}/details")
    @ServiceType(type = UrlProvider.Type.WS_GW1)
    @Json
    @Authenticated
    fun getCampaignDetail(@Path("campaignId") campaignId: Long): Single<CampaignDetailResponse>
}
