/*
 * Tracking entry for one tag and its product ids.
 */
package com.renretix.ncr_banners.businesslogic.entities

data class ItemTagCampaignTrackingData constructor(
    val productsIds: MutableList<String> = mutableListOf(),
    val tagName: String,
    val tagId: String
)
