/*
 * Fetches a campaign's detail through the repository and passes the outcome to one registered
 * listener. The listener must be set before loadCampaignDetail runs; with none set, both results
 * are dropped, and each set call replaces the previous listener.
 */
package com.renretix.main.campaign.core.networking.managers

import com.renretix.main.campaign.core.networking.repositories.CampaignRepository
import com.renretix.main.customercomms.channels.ChannelViewModel
import campaigndetail.CampaignDetailResponse

class CampaignManager(private val campaignRepository: CampaignRepository) {

    interface CampaignListener {
        fun onCampaignDetail(campaignDetail: CampaignDetailResponse?)
        fun onError()
    }

    private var campaignListener: CampaignListener? = null

    fun loadCampaignDetail(campaignId: Long) {
        campaignRepository.getCampaignDetail(
            campaignId,
            success = { campaignDetail -> campaignListener?.onCampaignDetail(campaignDetail) },
            error = { _, _, _ -> campaignListener?.onError() }
        )
    }

    fun getCampaignListener(): CampaignListener? {
        return campaignListener
    }

    /**
     * Takes a ChannelViewModel, which must implement CampaignListener for this assignment to
     * compile.
     */
    fun setCampaignListener(campaignListener: ChannelViewModel) {
        this.campaignListener = campaignListener
    }
}
