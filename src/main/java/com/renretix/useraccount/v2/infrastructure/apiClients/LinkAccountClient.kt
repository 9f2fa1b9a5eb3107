/*
 * Retrofit interface with three POST endpoints that link a Facebook, Google or password account.
 * Each one sends the same LinkAccountRequest body and receives the same LoginResponse type as the
 * login endpoint, through a Single. Every path begins with a slash, so Retrofit resolves them from
 * the host root, not from the base URL's path.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v2.infrastructure.model.LoginResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LinkAccountClient {

    /**
     * Identical to the other two calls apart from the path, so the kind of account being linked is
     * chosen only by the URL.
     */
    @POST("/v2/users/link_account/phone/facebook")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    fun linkFacebookAccount(@Body request: LinkAccountRequest): Single<LoginResponse>

    @POST("/v2/users/link_account/phone/google")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    fun linkGoogleAccount(@Body request: LinkAccountRequest): Single<LoginResponse>

    @POST("/v2/users/link_account/phone/password")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    fun linkPasswordAccount(@Body request: LinkAccountRequest): Single<LoginResponse>
}
