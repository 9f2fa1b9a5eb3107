/*
 * Builds news feed analytics payloads and pushes them through BaseGTMHandler. A banner click sends
 * that banner's position, category, category index, deep link and campaign. A feed load sends
 * per-category banner counts, a list of viewed banners and whether the load came from a deep link.
 * Both public methods catch any exception and hand it to logException, so a tracking failure never
 * reaches the caller. A missing campaign ID is sent as "(not set)".
 */
package com.renretix.customercomms.newsfeed

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.handlers.gtmtracking.newsfeed.NewsfeedTrackingEnum
import com.renretix.models.models.newsfeed.NewsFeedBanner
import com.renretix.tracking.core.Events

class NewsFeedGTMHandler : BaseGTMHandler() {

    companion object {
        const val MIN_ITEMS = 2
    }

    /**
     * Emits "categoryId,count|" per category in first-seen order, since mutableMapOf keeps
     * insertion order. A category model sets its count to 0, and each later banner of that
     * category adds 1. A banner seen before its category gets null, because null?.plus stays null.
     * Example: [Cat A, Banner A, Banner A, Cat B] gives "A,2|B,0|".
     */
    private fun getPromotions(newsFeedItemsList: List<Any>): String {
        val promotions = StringBuilder()
        val promotionMap: MutableMap<String?, Int?> = mutableMapOf()
        newsFeedItemsList.onEach {
            if (it is NewsFeedCategoryModel) {
                promotionMap[it.categoryId] = 0
            } else if (it is NewsFeedBanner) {
                promotionMap[it.category.id] = promotionMap[it.category.id]?.plus(1)
            }
        }
        promotionMap.onEach {
            promotions.append(it.key).append(",").append(it.value).append("|")
        }
        return promotions.toString()
    }

    /**
     * Builds a bracketed list with one quoted
     * "deepLink|categoryId|categoryIndex|bannerIndex|id|campaignId" entry per viewed banner.
     * Banners not yet viewed and category rows are skipped.
     */
    private fun getPromotionsInfo(newsFeedItemsList: List<Any>): String {
        val promotionsInfo = StringBuilder()
        promotionsInfo.append("[")
        newsFeedItemsList.onEach {
            if (it is NewsFeedBanner) {
                if (it.viewed) {
                    // After "[" the length is 1, and any entry adds at least its two quotes, so a
                    // comma goes before every entry but the first.
                    if (promotionsInfo.length > MIN_ITEMS) {
                        promotionsInfo.append(",")
                    }
                    promotionsInfo.append('"')
                        .append(it.deepLink).append("|")
                        .append(it.category.id).append("|")
                        .append(it.categoryIndex).append("|")
                        .append(it.bannerIndex).append("|")
                        .append(it.id).append("|")
                        .append(
                            if (it.campaignId.isNullOrEmpty()) "(not set)"
                            else it.campaignId
                        )
                        .append('"')
                }
            }
        }
        promotionsInfo.append("]")
        return promotionsInfo.toString()
    }

    fun sendNewsFeedBannerClicked(newsFeedBanner: NewsFeedBanner) {
        try {
            val values = mutableMapOf<String, Any?>()
            values[NewsfeedTrackingEnum.VAR_PROMOTION_POSITION.value] = newsFeedBanner.bannerIndex
            values[NewsfeedTrackingEnum.VAR_PROMOTION_CATEGORY.value] = newsFeedBanner.category.id
            values[NewsfeedTrackingEnum.VAR_PROMOTION_CATEGORY_INDEX.value] =
                newsFeedBanner.categoryIndex
            values[NewsfeedTrackingEnum.VAR_DEEPLINK.value] = newsFeedBanner.deepLink
            values[NewsfeedTrackingEnum.VAR_CAMPAIGN_ID.value] =
                if (newsFeedBanner.campaignId.isNullOrEmpty()) "(not set)"
                else newsFeedBanner.campaignId
            pushData(values, Events.NEWSFEED_CLICKED)
        } catch (e: Exception) {
            logException(e, Events.NEWSFEED_CLICKED)
        }
    }

    /**
     * Origin is "deeplink" when isFromDeeplink is true, otherwise "organic".
     */
    fun sendNewsFeedLoaded(newsFeedItemsList: List<Any>, isFromDeeplink: Boolean) {
        try {
            val values = mutableMapOf<String, Any?>()
            values[NewsfeedTrackingEnum.VAR_NEW_NOTIFICATION.value] = "(not set)"
            values[NewsfeedTrackingEnum.VAR_PROMOTION_LIST.value] =
                getPromotions(newsFeedItemsList)
            values[NewsfeedTrackingEnum.VAR_PROMOTIONS_INFO.value] =
                getPromotionsInfo(newsFeedItemsList)
            values[NewsfeedTrackingEnum.VAR_PROMOTION_ORIGIN.value] =
                if (isFromDeeplink) "deeplink" else "organic"
            pushData(values, Events.NEWSFEED_LOADED)
        } catch (e: Exception) {
            logException(e, Events.NEWSFEED_LOADED)
        }
    }
}
