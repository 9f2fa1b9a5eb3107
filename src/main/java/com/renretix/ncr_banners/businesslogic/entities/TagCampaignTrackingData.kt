/*
 * Tracking payload grouping a shop's tag entries under an origin.
 */
package com.renretix.ncr_banners.businesslogic.entities

data class TagCampaignTrackingData constructor(
    val shopId: String,
    val shopName: String,
    val origin: String,
    val tags: MutableList<ItemTagCampaignTrackingData> = mutableListOf()
)
