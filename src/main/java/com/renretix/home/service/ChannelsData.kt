/*
 * Declares a Retrofit endpoint that fetches restaurant listings as one RxJava Single. Each entry
 * of the caller's map becomes a query parameter.
 */
package com.renretix.home.service

import com.renretix.home.network.SearchRestaurantsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ChannelsData {
    /**
     * The caller's map is the only source of query values for this request.
     */
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ParseVersion
    @CacheInfo
    @GET("restaurants")
    fun getChannelItems(@QueryMap parameters: Map<String, String>): Single<SearchRestaurantsResult>
}
