/*
 * Declares a GET on orders/recent that reports whether recent orders exist for one restaurant id.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.checkout.services.dtos.RecentOrderResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

interface RecentOrderApi {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @GET("orders/recent")
    suspend fun getRecentlyOrdered(@Query("restaurantId") restaurantId: Long): RecentOrderResponse
}
