/*
 * Declares a Retrofit interface with a restaurant search, whose query comes from a free-form map,
 * and a payment method lookup with fixed defaults. The search is tagged UrlProvider.Type.WS3 and
 * the lookup WS_GW1.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.OnlinePaymentMehodResult
import com.renretix.models.results.SearchRestaurantsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChannelsData {
    /**
     * Each map entry becomes one query parameter, so the caller decides all filtering. An empty
     * map sends plain "restaurants".
     */
    @GET("restaurants")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS3)
    fun getChannelItems(@QueryMap parameters: Map<String, String>): Single<SearchRestaurantsResult>

    /**
     * When called from Kotlin with only countryId, the defaults yield
     * paymentMethods?countryId=X&online=true&fields=id, asking only for ids of online methods.
     */
    @GET("paymentMethods")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun getOnlinePaymentMethodsIds(@Query("countryId") countryId: String,
                                   @Query("online") online: Boolean = true,
                                   @Query("fields") fields: String = "id",): Single<OnlinePaymentMehodResult>
}
