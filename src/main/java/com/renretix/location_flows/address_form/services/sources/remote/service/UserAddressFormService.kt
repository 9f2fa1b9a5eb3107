/*
 * Retrofit definition of a GET to address-forms on the WS_GW3 base URL, returning form content
 * DTOs wrapped in ApiResult.
 */
package com.renretix.location_flows.address_form.services.sources.remote.service

import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Query

@ServiceClient(UrlProvider.Type.WS_GW3)
interface UserAddressFormService {

    /**
     * Retrofit leaves a null cityId out of the query string, so only countryId is sent when no
     * city is given.
     */
    @EndpointInfo(UrlProvider.Type.WS_GW3)
    @GET("address-forms")
    suspend fun getAddressFormComponents(
        @Query("countryId") countryId: Long,
        @Query("cityId") cityId: Long?
    ): ApiResult<List<FormContentDto>>
}
