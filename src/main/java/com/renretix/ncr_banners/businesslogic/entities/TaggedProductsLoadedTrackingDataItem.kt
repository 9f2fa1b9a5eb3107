/*
 * Holds the campaign items linked to one product, with one optional slot for each campaign kind.
 */
package com.renretix.ncr_banners.businesslogic.entities

import com.renretix.models.extensions.empty
import com.renretix.models.models.ncr.CampaignItem

/**
 * Every field has a default, so an item can be built from any subset of campaigns.
 */
data class TaggedProductsLoadedTrackingDataItem(
    val productId: String = String.empty(),
    val chainPromotionCampaign: CampaignItem? = null,
    val beforePriceCampaign: CampaignItem? = null,
    val deliveryFeeCampaign: CampaignItem? = null,
    val xXyCampaign: CampaignItem? = null,
    val discountCampaign: CampaignItem? = null,
)
