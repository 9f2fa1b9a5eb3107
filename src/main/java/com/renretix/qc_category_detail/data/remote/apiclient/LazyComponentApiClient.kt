package com.renretix.qc_category_detail.data.remote.apiclient

import com.renretix.qc_category_detail.data.model.LazyComponentsResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Loads a lazy component of the page: the path its interaction gives, with the body it gives. */
@UrlProviderService(type = UrlProvider.Type.BASE_GW)
interface LazyComponentApiClient {
    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun getLazyData(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>?): Response<LazyComponentsResponse>
}
