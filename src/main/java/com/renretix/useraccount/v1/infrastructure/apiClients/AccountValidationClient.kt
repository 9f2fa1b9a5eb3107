/*
 * Retrofit declaration of one call that fetches a user's validation status: a GET to
 * validation/status with the id in the user_id query parameter, emitted once through a Single.
 */
package com.renretix.useraccount.v1.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v1.infrastructure.model.UserValidationStatusResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AccountValidationClient {

    /**
     * Unlike AddressClient, this call passes WS_GW1 to ServiceInfo instead of leaving its default.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("validation/status")
    fun getValidationStatus(@Query("user_id") userId: Long) : Single<UserValidationStatusResponse>
}
