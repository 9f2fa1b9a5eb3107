/*
 * Retrofit interface that registers a new user by posting a RegisterUserByEmailRequest body. A
 * successful registration is answered with a LoginResponse, delivered as a single RxJava value.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v2.infrastructure.model.LoginResponse
import com.renretix.useraccount.v2.infrastructure.model.RegisterUserByEmailRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

internal interface RegistrationClient {
    @CacheInfo
    @ParseVersion
    @POST("/v2/users/register")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun register(@Body body: RegisterUserByEmailRequest): Single<LoginResponse>
}
