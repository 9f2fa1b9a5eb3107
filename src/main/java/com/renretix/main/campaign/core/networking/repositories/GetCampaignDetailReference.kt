/*
 * Stateless function object that makes the campaign-detail request: given a CampaignData service
 * and an id, it returns that service's Single for the id.
 */
package com.renretix.main.campaign.core.networking.repositories

import com.renretix.main.campaign.core.networking.services.CampaignData
import io.reactivex.Single
import campaigndetail.CampaignDetailResponse

internal object GetCampaignDetailReference : (CampaignData, Long) -> Single<CampaignDetailResponse> {

    override fun invoke(p1: CampaignData, p2: Long) = p1.getCampaignDetail(p2)
}
