/*
 * Retrofit interface for one GET of the basket that returns a list of BasketItemResponse inside a
 * CallResult; the servicecore annotations on both the type and the method give
 * UrlProvider.Type.WS_GW1, and the method also carries Authenticated.
 */
package com.renretix.user_checkin_home_header.services.sources.remote.apiclient

import com.renretix.servicecore.apiclients.manager.CallResult
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.MethodBaseUrl
import com.renretix.servicecore.internal.annotations.ServiceBaseUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.user_checkin_home_header.services.sources.remote.models.BasketItemResponse
import retrofit2.http.GET

@ServiceBaseUrl(type = UrlProvider.Type.WS_GW1)
interface BasketHubService {

    @GET("basket-hub-bff/baskets")
    @Authenticated
    @MethodBaseUrl(type = UrlProvider.Type.WS_GW1)
    suspend fun getBasketItems(): CallResult<List<BasketItemResponse>>
}
