/*
 * Groups menu products by the campaigns they carry and appends one tracking record per group to a
 * list the caller supplies. Chain promotions are grouped by tag name alone. Other campaigns are
 * grouped first by a category key and then by campaign id, and each group becomes a record holding
 * its product ids. Both public functions only append, so calling one twice on the same list
 * duplicates its records.
 */
package com.renretix.detail.businesslogic.extensions

import androidx.collection.ArrayMap
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.entities.tracking.ItemTagCampaignTrackingData
import com.renretix.detail.entities.tracking.TaggedProductsLoadedTrackingDataItem
import com.renretix.models.extensions.empty

private const val FREE_DELIVERY_FEE_KEY = "free_delivery_fee"
private const val PERCENTAGE_DISCOUNT_KEY = "percentage_discounts"
private const val BEFORE_PRICE_KEY = "before_price"

fun MutableList<ItemTagCampaignTrackingData>.addChainPromotionTrackingData(
    menuProducts: List<TaggedProductsLoadedTrackingDataItem>
) {
    // Keyed by tag name; an empty tag key is never inserted, so products without a usable tag are
    // skipped.
    val tagProductsMap: ArrayMap<CharSequence, MutableList<String>> = ArrayMap()

    menuProducts.forEach { product ->
        val tagKey = product.chainPromotionTag?.tag.toNotNullable()
        if (tagProductsMap.containsKey(tagKey)) {
            tagProductsMap[tagKey]?.add(product.productId)
        } else if (tagKey.isNotEmpty()) {
            tagProductsMap[tagKey] = arrayListOf(product.productId)
        }
    }

    // The cast back to String is needed because the map key is a CharSequence. Example: products A
    // and B both tagged "x" give one record with tagName "x", ids [A, B] and the tag id left as
    // String.empty().
    addAll(
        tagProductsMap.map { entry ->
            ItemTagCampaignTrackingData(
                productsIds = entry.value,
                tagName = entry.key as String,
                tagId = String.empty()
            )
        }
    )
}

fun MutableList<ItemTagCampaignTrackingData>.addNmrTrackingData(
    menuProducts: List<TaggedProductsLoadedTrackingDataItem>
) {
    val freeDeliveryFeeProductsMap: ArrayMap<String, ArrayList<String>> = ArrayMap()
    val discountPercentageProductsMap: ArrayMap<String, ArrayList<String>> = ArrayMap()
    val beforePriceProductsMap: ArrayMap<String, ArrayList<String>> = ArrayMap()
    // The outer key is a category ("free_item_<tag>" or one of the three constant keys), the inner
    // key is a campaign id, and the value is product ids; the three flat maps are nested in after
    // the loop.
    val xXyProductsMap: ArrayMap<String, ArrayMap<String, ArrayList<String>>> = ArrayMap()

    menuProducts.forEach { product ->
        product.deliveryFeeCampaign?.let {
            updateTrackingMap(freeDeliveryFeeProductsMap, it.id, product.productId)
        }

        product.xXyCampaign?.let { xByXCampaign ->
            val freeItemKey = "free_item_${xByXCampaign.tag}"
            if (!xXyProductsMap.containsKey(freeItemKey)) {
                xXyProductsMap[freeItemKey] = ArrayMap()
            }
            xXyProductsMap[freeItemKey]?.let { map ->
                updateTrackingMap(map, xByXCampaign.id, product.productId)
            }
        }

        // A before-price campaign is only tracked when there is no discount campaign
        when {
            product.discountCampaign != null -> {
                product.discountCampaign?.let {
                    updateTrackingMap(discountPercentageProductsMap, it.id, product.productId)
                }
            }
            product.beforePriceCampaign != null -> {
                product.beforePriceCampaign?.let {
                    updateTrackingMap(beforePriceProductsMap, it.id, product.productId)
                }
            }
        }
    }

    // Categories are added even when empty, but an empty inner map produces no records because the
    // loop below has nothing to visit.
    xXyProductsMap[FREE_DELIVERY_FEE_KEY] = freeDeliveryFeeProductsMap
    xXyProductsMap[PERCENTAGE_DISCOUNT_KEY] = discountPercentageProductsMap
    xXyProductsMap[BEFORE_PRICE_KEY] = beforePriceProductsMap

    // Example: product P1 with delivery campaign d1 and discount c2 yields (free_delivery_fee, d1,
    // [P1]) and (percentage_discounts, c2, [P1]). Records follow ArrayMap iteration order, not
    // insertion order.
    xXyProductsMap.forEach { campaignIdWithProductsMap ->
        campaignIdWithProductsMap.value.forEach { campaignProductsMap ->
            val campaignId = campaignProductsMap.key
            val campaignTag = campaignIdWithProductsMap.key
            add(
                ItemTagCampaignTrackingData(
                    productsIds = campaignProductsMap.value,
                    tagName = campaignTag,
                    tagId = campaignId
                )
            )
        }
    }
}

/**
 * Creates the product list for a campaign id on first use, then appends to it; a repeated product
 * id is kept twice.
 */
private fun updateTrackingMap(map: ArrayMap<String, ArrayList<String>>, campaignId: String, productId: String) {
    if (!map.containsKey(campaignId)) map[campaignId] = arrayListOf()
    map[campaignId]?.add(productId)
}

/**
 * Example: {a=1, b=2} becomes "a,1|b,2", in the map's iteration order.
 */
fun Map<String, String>.asTrackingString(): String =
    toList().joinToString(separator = "|") { "${it.first},${it.second}" }
