/*
 * Fetches news feed banners for an area and passes the outcome to one listener. On success it
 * passes the response's items with true. On any failure it passes an empty list with false.
 */
package com.renretix.notification_center.promotions

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.newsfeed.NewsFeedResponse
import com.renretix.servicecore.repositories.BannersRepository

class BannersManager(private val bannersRepository: BannersRepository) : BannersService {

    /**
     * Only one listener is held, and setting it replaces the previous one. While it is null,
     * results are dropped.
     */
    override var newsFeedBannersListener: BannersService.NewsFeedBannersListener? = null

    override fun getNewsFeedBanners(areaId: Long) {
        bannersRepository.getNewsFeedBanners(areaId,
                { newsFeedResponse: NewsFeedResponse ->
                    newsFeedBannersListener?.onNewsFeedBanners(newsFeedResponse.newsFeedItems, true)
                },
                { _: Throwable, _: ConnectionError, _: Boolean ->
                    newsFeedBannersListener?.onNewsFeedBanners(ArrayList(), false)
                })
    }

}
