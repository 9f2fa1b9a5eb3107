/*
 * Groups a shop's identity and origin with a mutable, initially empty list of tag entries.
 */
package com.renretix.detail.entities.tracking

data class TagCampaignTrackingData(
        val shopId: String,
        val shopName:String,
        val origin:String,
        val tags:MutableList<ItemTagCampaignTrackingData> = mutableListOf(),
)
