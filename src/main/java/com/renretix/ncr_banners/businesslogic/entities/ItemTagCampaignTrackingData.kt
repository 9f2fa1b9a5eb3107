package com.renretix.ncr_banners.businesslogic.entities

/**
 * Product ids are in a mutable list so they can be appended after construction.
 */
internal data class ItemTagCampaignTrackingData constructor(
    val productsIds: MutableList<String> = mutableListOf(),
    val tagName: String,
    val tagId: String
)
