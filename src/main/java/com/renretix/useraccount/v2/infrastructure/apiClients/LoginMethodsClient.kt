/*
 * Retrofit interface that asks the server which login methods exist for a given phone token, email
 * and country, and returns the answer as a single RxJava value.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v2.infrastructure.model.FoundLoginMethodsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

internal interface LoginMethodsClient {
    /**
     * All three values go out as query parameters, and the email is sent under the key mail, not
     * email.
     */
    @CacheInfo
    @ParseVersion
    @GET("/v2/users/search/login_methods")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun find(
        @Query("phone_token") token: String,
        @Query("mail") email: String,
        @Query("country_id") countryId: Long
    ): Single<FoundLoginMethodsResponse>
}
