package com.renretix.qc_vertical_home.data.remote.apiclient

import com.renretix.qc_vertical_home.data.model.ReorderSheetRequest
import com.renretix.qc_vertical_home.data.model.ReorderSheetResponse
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The reorder sheet's page, asked of the components resolver (as the quick-commerce pages are). */
@UrlProviderService(type = UrlProvider.Type.BASE_GW)
internal interface ReorderApiClient {
    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @POST("v1/alchemist-resolver/resolve")
    suspend fun getReorderSheet(@Body request: ReorderSheetRequest): Response<ReorderSheetResponse>
}
