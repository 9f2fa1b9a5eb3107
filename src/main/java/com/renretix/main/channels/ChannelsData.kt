/*
 * Retrofit service with two suspending requests, each returning the parsed body directly rather
 * than a Call.
 */
package com.renretix.main.channels

import com.renretix.main.shoplist.model.SearchRestaurantsResponse
import com.renretix.models.results.OnlinePaymentMehodResult
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.Json
import com.renretix.servicecore.internal.annotations.ServiceType
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChannelsData {

    /**
     * Every map entry becomes one query parameter on the restaurants request, so the caller
     * chooses which filters are sent.
     */
    @Authenticated
    @Json
    @GET("restaurants")
    @ServiceType(type = UrlProvider.Type.WS3)
    suspend fun getChannelItems(
        @QueryMap
        parameters: Map<String, String>
    ): SearchRestaurantsResponse

    /**
     * Kotlin callers may omit online and fields, which then send true and id; countryId "3" gives
     * paymentMethods?countryId=3&online=true&fields=id.
     */
    @Authenticated
    @Json
    @GET("paymentMethods")
    @ServiceType(type = UrlProvider.Type.WS_GW1)
    suspend fun getOnlinePaymentMethodsIds(
        @Query("countryId") countryId: String,
        @Query("online") online: Boolean = true,
        @Query("fields") fields: String = "id",
    ): OnlinePaymentMehodResult
}
