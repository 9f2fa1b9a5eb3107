/*
 * Two-step email code check over WS_GW1: sendCode posts a UserMetadata to users/send_code.
 * checkCode then posts the received code, wrapped in VerificationCode, to users/check_code and
 * gets a UserMetadata back. The code has to be sent before it can be checked.
 */
package com.renretix.useraccount.v1.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v1.domain.model.UserMetadata
import com.renretix.useraccount.v1.domain.model.VerificationCode

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface EmailValidationClient {
    /**
     * The response is declared as Any, so its content is not typed.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("users/send_code")
    fun sendCode(@Body userMetadata: UserMetadata): Single<Any>

    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("users/check_code")
    fun checkCode(@Body verificationCode: VerificationCode): Single<UserMetadata>
}
