/*
 * Pairs a product id, which defaults to String.empty(), with five optional campaign items, one per
 * campaign kind, each null unless supplied.
 */
package com.renretix.detail.entities.tracking

import com.renretix.models.extensions.empty
import com.renretix.models.models.ncr.CampaignItem

data class TaggedProductsLoadedTrackingDataItem(
        val productId: String = String.empty(),
        val beforePriceCampaign: CampaignItem? = null,
        val deliveryFeeCampaign: CampaignItem? = null,
        val discountCampaign: CampaignItem? = null,
        val xXyCampaign: CampaignItem? = null,
        val chainPromotionTag: CampaignItem? = null
)
