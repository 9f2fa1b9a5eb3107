/*
 * Retrofit interface that POSTs a search body to the resolver path and decodes the reply into a
 * RootComponent; the function suspends, so callers must run it inside a coroutine.
 */
package com.renretix.food_discovery.services.apiclient

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.servicecore.internal.annotations.ClientUrl
import com.renretix.servicecore.internal.annotations.RequestUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST
import searchrequest.GetSearchResultBody

@ClientUrl(type = UrlProvider.Type.WS_GW1)
internal interface AlchemistApiClient {

    @POST("alchemist-resolver/resolve")
    @RequestUrl(type = UrlProvider.Type.WS_GW1)
    suspend fun getAlchemist(@Body body: GetSearchResultBody): RootComponent
}
