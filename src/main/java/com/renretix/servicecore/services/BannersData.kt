/*
 * Declares a Retrofit interface for three GET endpoints: launcher banners, news feed banners and
 * news feed state, each keyed by a filterValue query parameter. All three share the same
 * annotations: a fixed "Device: Android" header, @ParseVersion, UrlProvider.Type.WS_GW1, and
 * @CacheInfo with lifeTimeCache = 180.
 */
package com.renretix.servicecore.services

import com.renretix.models.models.banner.LauncherBannerResponse
import com.renretix.models.models.newsfeed.NewsFeedResponse
import com.renretix.models.models.newsfeed.NewsFeedStateResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BannersData {

    /**
     * Both values become query parameters. For example, filterValue 5 and slotId 2 produce
     * banners?filterValue=5&slotId=2.
     */
    @GET("banners")
    @ParseVersion
    @Headers("Device: Android")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo(lifeTimeCache = 180)
    fun getBanners(@Query("filterValue") filterValue: Long, @Query("slotId") slotId: Int): Single<LauncherBannerResponse>

    /**
     * Same filter as getBanners but with no slot, returning the feed entries.
     */
    @GET("news_feed")
    @ParseVersion
    @Headers("Device: Android")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo(lifeTimeCache = 180)
    fun getNewsFeedBanners(@Query("filterValue") filterValue: Long): Single<NewsFeedResponse>

    /**
     * A sub-path of news_feed that returns state rather than entries, with the same filter and
     * cache settings.
     */
    @GET("news_feed/news_feed_state")
    @ParseVersion
    @Headers("Device: Android")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo(lifeTimeCache = 180)
    fun getNewsFeedState(@Query("filterValue") filterValue: Long): Single<NewsFeedStateResponse>
}
