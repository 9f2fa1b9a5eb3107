/*
 * Retrofit declaration of one GET with no parameters that loads the per-country configuration for
 * sending phone validation codes from validation/send_code/phone/config, through the WS_GW1
 * ServiceInfo type, emitted once as GetCountriesResponse.
 */
package com.renretix.useraccount.v1.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v1.infrastructure.model.GetCountriesResponse

import io.reactivex.Single

import retrofit2.http.GET

interface CountryClient {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("validation/send_code/phone/config")
    fun getCountriesConfiguration(): Single<GetCountriesResponse>
}
