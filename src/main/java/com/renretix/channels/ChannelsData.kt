/*
 * Retrofit declaration of two suspend GET endpoints. One fetches restaurants with caller-built
 * query parameters. The other fetches payment method ids for a country. Each call carries its own
 * cache, service-type and parse annotations, and the two calls are routed to different UrlProvider
 * types.
 */
package com.renretix.channels

import com.renretix.models.results.OnlinePaymentMehodResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shoplist.model.SearchRestaurantsResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChannelsData {
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ParseVersion
    @GET("restaurants")
    suspend fun getChannelItems(@QueryMap parameters: Map<String, String?>): SearchRestaurantsResponse

    /**
     * With the defaults online=true and fields=id, callers need only supply countryId.
     */
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @GET("paymentMethods")
    suspend fun getOnlinePaymentMethodsIds(
        @Query("countryId") countryId: String,
        @Query("online") online: Boolean = true,
        @Query("fields") fields: String = "id"
    ): OnlinePaymentMehodResult
}
