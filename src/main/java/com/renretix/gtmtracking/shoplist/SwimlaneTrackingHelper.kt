/*
 * Builds one tracking string describing the swimlanes shown on a shop list. Only swimlanes of the
 * four types in preconditionTrackingSwimlane are kept, each written as "code|name|size|items" and
 * joined with commas, with item ids joined by "+". For new-vertical business types, the size and
 * item ids come from ShopListTrackerUtils.getCategoriesId instead of the swimlane's own items. The
 * result falls back to "(not_set)" when nothing was written or when a new vertical has no category
 * ids. No state is kept between calls.
 */
package com.renretix.gtmtracking.shoplist

import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.vertical_search.businesslogic.extensions.isNewVerticals

class SwimlaneTrackingHelper {

    private val SEPARATOR: String = "|"
    private val PLUS: String = "+"
    private val NOT_SET: String = "(not_set)"
    private val COMMA: String = ","

    /**
     * True for a new vertical whose getCategoriesId result has no ids, meaning two or fewer
     * categories remained.
     */
    private fun categoriesInNewVerticalNotShown(shopListBusinessType: String, newVerticalSwimlaneIds: String): Boolean =
        shopListBusinessType.isNewVerticals() && newVerticalSwimlaneIds.isEmpty()

    private fun getSwimlaneItemsId(
        swimlane: Swimlane,
        shopListBusinessType: String,
        newVerticalSwimlaneItemsId: String
    ): String {
        var swimlaneItemsId: String = String.empty()
        // New verticals ignore the swimlane's items and reuse the same category id string for
        // every swimlane.
        if (shopListBusinessType.isNewVerticals()) {
            swimlaneItemsId = newVerticalSwimlaneItemsId
        } else {
            // Items of other types add no id but still get a separator, so [FeaturedProduct 4,
            // other, Shop 9] gives "4++9".
            swimlane.items.forEachIndexed { index, swimlaneItem ->
                when (swimlaneItem) {
                    is FeaturedProduct -> {
                        swimlaneItemsId += swimlaneItem.productId
                    }

                    is Shop -> {
                        swimlaneItemsId += swimlaneItem.id
                    }

                    is FoodCategoryViewModel -> {
                        swimlaneItemsId += swimlaneItem.id
                    }
                }

                if (!isFinish(index, swimlane.items.size)) {
                    swimlaneItemsId += PLUS
                }
            }
        }
        return swimlaneItemsId
    }

    private fun getSwimlaneSize(
        shopListBusinessType: String,
        swimlaneSize: String,
        newVerticalSwimlaneItemsId: Pair<String, Int>
    ): String = if (shopListBusinessType.isNewVerticals()) newVerticalSwimlaneItemsId.second.toString() else swimlaneSize

    private fun preconditionTrackingSwimlane(swimlane: Swimlane): Boolean =
        swimlane.type == SwimlaneViewModelType.ANY_PRODUCT.value ||
            swimlane.type == SwimlaneViewModelType.PRODUCTS.value ||
            swimlane.type == SwimlaneViewModelType.PARTNERS.value ||
            swimlane.type == SwimlaneViewModelType.CATEGORIES.value

    /**
     * It will track info of swimlanes if they are one of the types defined in
     * preconditionTrackingSwimlane(Swimlane)
     */
    fun getSwimlaneTrackingData(
        swimlanes: List<Swimlane>?,
        shopListBusinessType: String,
        shops: List<Shop>,
        businessCategories: List<BusinessCategory>?
    ): String? {
        var swimlanesTrackingInfo: String = String.empty()

        // Computed once per call and shared by every swimlane entry and by the fallback checks
        // below.
        val newVerticalCategoriesId: Pair<String, Int> = ShopListTrackerUtils.getCategoriesId(shops, businessCategories)

        val trackedSwimlanes: List<Swimlane>? = swimlanes?.filter { preconditionTrackingSwimlane(it) }
        trackedSwimlanes?.forEachIndexed { swimlaneIndex, swimlane ->
            swimlanesTrackingInfo += swimlane.code + SEPARATOR
            swimlanesTrackingInfo += swimlane.name + SEPARATOR
            swimlanesTrackingInfo += getSwimlaneSize(
                shopListBusinessType,
                swimlane.items.size.toString(),
                newVerticalCategoriesId
            ) + SEPARATOR
            swimlanesTrackingInfo += getSwimlaneItemsId(
                swimlane,
                shopListBusinessType,
                newVerticalCategoriesId.first.orNoSet()
            )

            // The comma check uses the index among tracked swimlanes only.
            if (!isFinish(swimlaneIndex, trackedSwimlanes.size)) {
                swimlanesTrackingInfo += COMMA
            }
        }

        // Track categories view info for new verticals when no swimlanes are displayed.
        if ((swimlanes == null || swimlanes.isEmpty()) && newVerticalCategoriesId.first.isNotEmpty()) {
            if (shopListBusinessType.isNewVerticals()) {
                swimlanesTrackingInfo = "categories|Categorías|" +
                    newVerticalCategoriesId.second + SEPARATOR +
                    newVerticalCategoriesId.first
            }
        }

        // For a new vertical with no category ids, even a string built from swimlanes is replaced
        // by "(not_set)".
        if (swimlanesTrackingInfo == String.empty() ||
            categoriesInNewVerticalNotShown(shopListBusinessType, newVerticalCategoriesId.first)
        ) {
            swimlanesTrackingInfo = NOT_SET
        }

        return swimlanesTrackingInfo
    }

    /**
     * True only for the last index, so no separator is appended after the final element.
     */
    private fun isFinish(index: Int, listSize: Int): Boolean {
        return index == listSize - 1
    }
}
