/*
 * Each constant is a plain string, so changing a value changes what any code comparing or storing
 * it by that value sees.
 */
package com.renretix.customercomms.newsfeed

/**
 * Constants describing the News Feed state and its notification.
 */
object NewsFeed {
    const val NEWS_FEED_STATE: String = "newsfeedState"
    const val NEWS_FEED_STATE_DISABLED_EMPTY: String = "newsfeed_disabled_empty"
    const val NEWS_FEED_STATE_ENABLED_NOT_EMPTY: String = "newsfeed_enabled_not_empty"
    const val NEWS_FEED_STATE_ENABLED_WITH_NEW: String = "newsfeed_enabled_with_new"
    const val NEWS_FEED_NOTIFICATION_SHOWN: String = "newsfeed_notification_shown"
 }
