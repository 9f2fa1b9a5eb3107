/*
 * Wraps each campaign in a UI model, keeping input order; the first model is always marked open.
 */
package com.renretix.ncr.oferton.converter

import com.renretix.models.models.oferton.OfertonCampaign
import com.renretix.ncr.oferton.uimodels.OfertonUIModel

import javax.inject.Inject

class OfertonConverter @Inject constructor() {
    fun convertToCampaigns(campaigns: List<OfertonCampaign>): List<OfertonUIModel> {
        return mutableListOf<OfertonUIModel>().apply {
            campaigns.forEachIndexed { index, campaign ->
                val model = OfertonUIModel(campaign)
                if (index == 0) {
                    model.open = true
                }
                // With fewer than three campaigns the second opens too: 2 campaigns open both, 3
                // open only the first.
                if (campaigns.size < 3 && index == 1) {
                    model.open = true
                }
                add(model)
            }
        }
    }
}
