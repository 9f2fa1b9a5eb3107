/*
 * Collects a shop's tagged menu products into tag campaign entries and reports them as two events,
 * split by tag name. It fills one list through addNmrTrackingData and then
 * addChainPromotionTrackingData. Every entry whose tag name is not before_price goes through
 * trackTaggedProductsLoaded on the injected ShelveDetailTrackingManager, and the before_price
 * entries go through trackBeforePriceProductsLoaded.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.businesslogic.extensions.addChainPromotionTrackingData
import com.renretix.detail.businesslogic.extensions.addNmrTrackingData
import com.renretix.detail.entities.tracking.ItemTagCampaignTrackingData
import com.renretix.detail.entities.tracking.TagCampaignTrackingData
import com.renretix.detail.entities.tracking.TaggedProductsLoadedTrackingDataItem

class TaggedProductLoadedTrackingManagerImp(
    private val trackingManager: ShelveDetailTrackingManager
) : TaggedProductLoadedTrackingManager {

    override fun trackTaggedProductsLoaded(
        shopId: String,
        shopName: String,
        origin: String,
        menuProducts: List<TaggedProductsLoadedTrackingDataItem>
    ) {
        // Both extensions receive this one list, with the Nmr data call made first.
        val allItems = mutableListOf<ItemTagCampaignTrackingData>()
        allItems.addNmrTrackingData(menuProducts)
        allItems.addChainPromotionTrackingData(menuProducts)

        trackingManager.trackTaggedProductsLoaded(
            TagCampaignTrackingData(
                shopId = shopId,
                shopName = shopName,
                origin = origin,
                tags = allItems.filter {
                    it.tagName != TaggedProductLoadedTrackingManager.BEFORE_PRICE
                }.toMutableList()
            )
        )

        // Both calls always run, and the two filters split the entries so each one lands in
        // exactly one event. With ShelveDetailTrackingManagerImpl, a side whose filtered list is
        // empty sends no event.
        trackingManager.trackBeforePriceProductsLoaded(
            TagCampaignTrackingData(
                shopId = shopId,
                shopName = shopName,
                origin = origin,
                tags = allItems.filter {
                    it.tagName == TaggedProductLoadedTrackingManager.BEFORE_PRICE
                }.toMutableList()
            )
        )
    }
}
