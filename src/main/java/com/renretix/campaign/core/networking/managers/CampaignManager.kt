/*
 * Requests one campaign's details from the repository and relays success or failure to the current
 * listener.
 */
package com.renretix.campaign.core.networking.managers

import com.renretix.campaign.core.networking.repositories.CampaignRepository
import com.renretix.campaign.models.results.CampaignDetailResult
import com.renretix.models.errors.ConnectionError

class CampaignManager(private val campaignRepository: CampaignRepository) {

    interface Listener {
        fun onCampaignDetailLoaded(responseValue: CampaignDetailResult)
        fun onCampaignDetailFailed(connectionError: ConnectionError)
    }

    /**
     * Read when each callback fires, so a listener that is null at that moment silently drops the
     * result.
     */
    var campaignListener: Listener? = null

    fun getCampaignDetail(campaignId: Long) {
        campaignRepository.getCampaignDetail(
            campaignId,
            { response ->
                campaignListener?.onCampaignDetailLoaded(response)
            },
            { _, connectionError, _ ->
                campaignListener?.onCampaignDetailFailed(connectionError)
            }
        )
    }
}
