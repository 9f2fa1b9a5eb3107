/*
 * Declares a Retrofit POST that loads components from a caller-supplied URL on the base gateway.
 * @Url replaces the relative path, and the body may be any object, which the configured converter
 * serializes.
 */
package com.renretix.pharma_product_detail.services.apiclient

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@UrlProviderService(type = UrlProvider.Type.BASE_GW)
interface AlchemistGenericComponentsClient {

    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun getComponents(
        @Url callback: String,
        @Body callbackBody: Any?,
    ) : ApiResponse<RootComponent?>
}
