/*
 * Declares a Retrofit service that fetches address form definitions for one country and form type.
 * The suspend function must be called from a coroutine, and it returns a list of
 * FormContentResponse wrapped in ApiResult.
 */
package com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.models.FormContentResponse
import retrofit2.http.GET
import retrofit2.http.Path

@ServiceClient(UrlProvider.Type.WS_GW3)
interface UserAddressFormApiService {
    /**
     * Both arguments are substituted into the URL path. For example, country 5 with
     * FormType.ARENA.value requests /v4/address-forms/5/ARENA/4.
     */
    @EndpointInfo(UrlProvider.Type.WS_GW3)
    @GET("/v4/address-forms/{countryId}/{formType}/4")
    suspend fun getAddressFormComponents(
        @Path("countryId") countryId: Long,
        @Path("formType") formType: String
    ): ApiResult<List<FormContentResponse>>
}
