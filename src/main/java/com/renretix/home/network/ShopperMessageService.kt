/*
 * Declares a Retrofit GET on terms/{countryId} that fills the path from the country id, sends type
 * as a query parameter, and delivers the parsed message list as one RxJava Single.
 */
package com.renretix.home.network

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopperMessageService {
    @ParseVersion
    @CacheInfo
    @Errors
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("terms/{countryId}")
    fun getModalContentUrl(
        @Path("countryId") countryId: Long,
        @Query("type") type: String
    ): Single<ListShopperMessageResult>
}
