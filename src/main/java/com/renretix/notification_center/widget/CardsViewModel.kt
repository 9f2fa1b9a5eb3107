/*
 * Holds notification-center state and forwards tracking calls to CardsTracking. resolveDefaultTab
 * picks the tab index the screen opens on, asking NotificationCenterService for counts when no tab
 * is requested, and getDefaultTab reads it back later. The send methods turn Appboy cards or
 * promotion banners into content clicked and shown events, and sendLoadedTracking maps a tab's
 * visible title to a loaded event.
 */
package com.renretix.notification_center.widget

import android.content.Context
import androidx.lifecycle.ViewModel
import com.appboy.models.cards.Card
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.newsfeed.NewsFeedBanner
import com.renretix.notification_center.tracking.CardsTracking

class CardsViewModel(
    private val cardsTracking: CardsTracking,
    private val notificationCenterService: NotificationCenterService
) : ViewModel() {

    /**
     * Holds the notifications index until resolveDefaultTab runs.
     */
    private var defaultTab = 0

    fun getDefaultTab() = defaultTab

    fun resolveDefaultTab(tab: String?, context: Context) {
        defaultTab = when (tab) {
            NOTIFICATIONS_TAB -> NOTIFICATIONS_TAB_INDEX
            PROMOTIONS_TAB -> PROMOTIONS_TAB_INDEX
            else -> {
                // Without a requested tab, open notifications only when there are cards to show
                val cnt = notificationCenterService.getContentCardCount(context)
                // For example, 3 cards give index 0 and zero cards give index 1.
                if (cnt > 0) NOTIFICATIONS_TAB_INDEX else PROMOTIONS_TAB_INDEX
            }
        }
    }

    fun sendCardClicked(card: Card) {
        // Notification cards always send campaignId "(not set)", and a card without a position
        // extra reports -1.
        cardsTracking.sendContentClicked(
            NOTIFICATIONS_TAB,
            card.id,
            NOTIFICATION_ITEM_TYPE,
            card.getPosition(),
            card.url.orNoSet(),
            "(not set)",
            card.viewed
        )
    }

    fun sendCardViewed(banner: NewsFeedBanner) {
        cardsTracking.sendContentShown(
            PROMOTIONS_TAB,
            banner.id,
            PROMOTION_ITEM_TYPE,
            banner.bannerIndex,
            banner.deepLink,
            banner.campaignId.orNoSet(),
            banner.viewed
        )
    }

    fun sendLoadedTracking(context: Context, text: CharSequence?) {
        // Matches the tab's displayed Spanish title; a null title becomes "null" and, like any
        // other text, sends nothing.
        when (text.toString()) {
            NOTIFICATIONS_TAB_TITLE -> {
                // Only the notifications tab is reported as the default section and with total and
                // unread counts.
                cardsTracking.sendLoadedTracking(
                    true,
                    NOTIFICATIONS_TAB,
                    notificationCenterService.getContentCardCount(context),
                    notificationCenterService.getUnreadNotificationCount(context)
                )
            }
            PROMOTIONS_TAB_TITLE -> {
                cardsTracking.sendLoadedTracking(false, PROMOTIONS_TAB)
            }
        }
    }

    fun sendCardClicked(banner: NewsFeedBanner) {
        cardsTracking.sendContentClicked(
            PROMOTIONS_TAB,
            banner.id,
            PROMOTION_ITEM_TYPE,
            banner.bannerIndex,
            banner.deepLink,
            banner.campaignId.orNoSet(),
            banner.viewed
        )
    }

    companion object {
        const val NOTIFICATIONS_TAB = "notifications"
        const val PROMOTIONS_TAB = "promotions"
        const val NOTIFICATIONS_TAB_TITLE = "Novedades"
        const val PROMOTIONS_TAB_TITLE = "Promociones"
        const val NOTIFICATIONS_TAB_INDEX = 0
        const val PROMOTIONS_TAB_INDEX = 1
        const val NOTIFICATION_ITEM_TYPE = "notification"
        const val PROMOTION_ITEM_TYPE = "banner"
    }

}
