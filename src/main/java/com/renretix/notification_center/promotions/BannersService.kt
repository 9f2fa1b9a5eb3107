/*
 * A contract for requesting news feed banners by area id and getting them back through a listener
 * with a success flag.
 */
package com.renretix.notification_center.promotions

import com.renretix.models.models.newsfeed.NewsFeedItem

interface BannersService {

    fun getNewsFeedBanners(areaId: Long)

    var newsFeedBannersListener: NewsFeedBannersListener?

    interface NewsFeedBannersListener {
        fun onNewsFeedBanners(newsFeedItems: List<NewsFeedItem>, isSuccess: Boolean)
    }
}
