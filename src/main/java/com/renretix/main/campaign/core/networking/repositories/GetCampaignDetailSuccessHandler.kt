/*
 * Wraps a success callback as a function object that hands each campaign-detail response straight
 * to it.
 */
package com.renretix.main.campaign.core.networking.repositories

import campaigndetail.CampaignDetailResponse

internal class GetCampaignDetailSuccessHandler(
    private val success: (CampaignDetailResponse) -> Unit
) : (CampaignDetailResponse) -> Unit {

    override fun invoke(p1: CampaignDetailResponse) = success(p1)
}
