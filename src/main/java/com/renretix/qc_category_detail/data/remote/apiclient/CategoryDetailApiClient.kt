/*
 * Declares a Retrofit endpoint that posts a request body and returns the parsed root wrapped in a
 * Response, so callers check the HTTP status themselves.
 */
package com.renretix.qc_category_detail.data.remote.apiclient

import com.renretix.qc_category_detail.data.model.AlchemistRequest
import com.renretix.qc_category_detail.data.model.AlchemistRoot
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@UrlProviderService(type = UrlProvider.Type.BASE_GW)
internal interface CategoryDetailApiClient {

    /**
     * Both the interface and this method carry the BASE_GW type of UrlProvider for their base URL.
     */
    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @POST("v1/alchemist-resolver/resolve")
    suspend fun getData(@Body request: AlchemistRequest): Response<AlchemistRoot>
}
