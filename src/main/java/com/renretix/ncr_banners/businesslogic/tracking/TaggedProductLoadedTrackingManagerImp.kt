/*
 * Turns loaded products into campaign tracking rows and sends them as two events. Products are
 * indexed by tag name, then campaign id, each holding product ids. The index is flattened into
 * ItemTagCampaignTrackingData rows. Rows tagged before-price go to one event and all others to the
 * tagged-products event.
 */
package com.renretix.ncr_banners.businesslogic.tracking

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.renretix.ncr_banners.businesslogic.entities.ItemTagCampaignTrackingData
import com.renretix.ncr_banners.businesslogic.entities.TagCampaignTrackingData
import com.renretix.ncr_banners.businesslogic.entities.TaggedProductsLoadedTrackingDataItem

class TaggedProductLoadedTrackingManagerImp(private val trackingManager: BrandedBannerTracking) :
    TaggedProductLoadedTrackingManager {

    /**
     * Tag names written into the rows; XxY also serves as the key prefix for free-item campaigns.
     */
    companion object {
        const val FREE_DELIVERY_FEE = "free_delivery_fee"
        const val DISCOUNTS = "percentage_discounts"
        const val BEFORE_PRICE = "before_price"
        const val XxY = "free_item"
    }

    /**
     * Fills the caller-owned tagCampaignList with one row per tag and campaign pair. Example:
     * products p1 and p2 that share delivery fee campaign c7 give one row with tagName
     * free_delivery_fee, tagId c7 and productsIds [p1, p2].
     */
    private fun addTrackingData(
        tagCampaignList: MutableList<ItemTagCampaignTrackingData>,
        menuProducts: List<TaggedProductsLoadedTrackingDataItem>
    ) {
        val freeDeliveryFeeMap = arrayMapOf<String, ArrayList<String>>()
        val beforePriceMap = arrayMapOf<String, ArrayList<String>>()
        val discountsMap = arrayMapOf<String, ArrayList<String>>()
        val freeItemCampaignMap = arrayMapOf<String, ArrayMap<String, ArrayList<String>>>()

        menuProducts.forEach { menuProduct ->
            menuProduct.deliveryFeeCampaign?.run {
                updateTrackingMap(freeDeliveryFeeMap, this.id, menuProduct.productId)
            }
            // A campaign with tag 3x2 is stored under free_item_3x2.
            menuProduct.xXyCampaign?.run campaign@{
                // The key must be unique as different tags belong to this campaign type.
                val key = "${XxY}_${this.tag}"

                if (freeItemCampaignMap[key] == null) {
                    freeItemCampaignMap[key] = arrayMapOf()
                }
                freeItemCampaignMap[key]?.run {
                    updateTrackingMap(this, this@campaign.id, menuProduct.productId)
                }
            }
            // Chain promotions use their raw tag as the outer key, with no prefix.
            menuProduct.chainPromotionCampaign?.run campaign@{
                if (freeItemCampaignMap[this.tag] == null) {
                    freeItemCampaignMap[this.tag] = arrayMapOf()
                }
                freeItemCampaignMap[this.tag]?.run {
                    updateTrackingMap(this, this@campaign.id, menuProduct.productId)
                }
            }
            // A product counts toward a discount or a before-price campaign, never both; the
            // discount wins when present.
            if (menuProduct.discountCampaign != null) {
                menuProduct.discountCampaign?.run {
                    updateTrackingMap(discountsMap, this.id, menuProduct.productId)
                }
            } else {
                menuProduct.beforePriceCampaign?.run {
                    updateTrackingMap(beforePriceMap, this.id, menuProduct.productId)
                }
            }
        }
        freeItemCampaignMap[FREE_DELIVERY_FEE] = freeDeliveryFeeMap
        freeItemCampaignMap[DISCOUNTS] = discountsMap
        freeItemCampaignMap[BEFORE_PRICE] = beforePriceMap

        // One row per campaign under each tag, so an empty inner map yields no rows.
        freeItemCampaignMap.forEach { tags ->
            tags.value.forEach { campaign ->
                tagCampaignList.add(
                    ItemTagCampaignTrackingData(
                        productsIds = campaign.value,
                        tagName = tags.key,
                        tagId = campaign.key
                    )
                )
            }
        }
    }

    /**
     * Creates the campaign's list on first use; duplicates are kept, so a product listed twice
     * appears twice.
     */
    private fun updateTrackingMap(
        map: ArrayMap<String, ArrayList<String>>,
        campaignId: String,
        productId: String
    ) {
        if (map[campaignId] == null) {
            map[campaignId] = arrayListOf()
        }
        map[campaignId]?.add(productId)
    }

    /**
     * Rows are built once and split by tag name; both events are sent even when their row list is
     * empty.
     */
    override fun trackTaggedProductsLoaded(
        shopId: String,
        shopName: String,
        origin: String,
        menuProducts: List<TaggedProductsLoadedTrackingDataItem>
    ) {
        val tagCampaignList = mutableListOf<ItemTagCampaignTrackingData>()
        addTrackingData(tagCampaignList, menuProducts)
        trackingManager.sendTaggedProductsLoaded(
            TagCampaignTrackingData(
                shopId,
                shopName,
                origin,
                tagCampaignList.filter { it.tagName != BEFORE_PRICE }.toMutableList())
        )
        trackingManager.sendBeforePriceProductsLoaded(
            TagCampaignTrackingData(
                shopId,
                shopName,
                origin,
                tagCampaignList.filter { it.tagName == BEFORE_PRICE }.toMutableList())
        )
    }
}
