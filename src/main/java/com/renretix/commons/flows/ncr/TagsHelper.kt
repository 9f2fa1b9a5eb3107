/*
 * Contract for campaign price tags and tag color. The two fetch methods report completion through
 * onFinish, getBeforePriceTag returns a flag with a text, and canShowBeforePrice accepts a null
 * campaign.
 */
package com.renretix.commons.flows.ncr

import com.renretix.models.models.ncr.CampaignItem

interface TagsHelper {
    fun fetchFwfBeforePriceTag(onFinish: () -> Unit)
    fun getBeforePriceTag(campaign: CampaignItem, currentPrice: Double): Pair<Boolean, String>
    fun canShowBeforePrice(campaign: CampaignItem?, currentPrice: Double): Boolean
    fun fetchFwfTagColor(onFinish: () -> Unit)
    fun showYellowTag(): Boolean
    fun trackYellowTagFwfResult()
    fun isYellowTagABTestSent(): Boolean
}
