/*
 * Ties a tag name and id to a mutable list of product ids.
 */
package com.renretix.detail.entities.tracking

data class ItemTagCampaignTrackingData(
    val productsIds: MutableList<String> = mutableListOf(),
    val tagName: String,
    val tagId: String
)
