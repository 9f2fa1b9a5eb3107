/*
 * Retrofit interface that fetches the phone send-code country configuration as a
 * GetCountriesResponse through a Single.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v2.infrastructure.model.GetCountriesResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The path has no leading slash, so Retrofit appends it to the base URL's path instead of
 * resolving it from the host root.
 */
interface CountryClient {

    @GET("validation/send_code/phone/config")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    fun getCountriesConfiguration(): Single<GetCountriesResponse>
}
