/*
 * Retrofit interface for phone validation. Two calls ask the server to send a code by SMS or by
 * WhatsApp, and checkCode posts a code for a phone number and returns the server's
 * ValidateCodeResponse. The send calls carry no response body and only signal completion or error.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v2.infrastructure.model.CodeViaSMSRequest
import com.renretix.useraccount.v2.infrastructure.model.CodeViaWhatsAppRequest
import com.renretix.useraccount.v2.infrastructure.model.ValidateCodeRequest
import com.renretix.useraccount.v2.infrastructure.model.ValidateCodeResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PhoneValidationClient {
    @CacheInfo
    @ParseVersion
    @POST("/v2/validation/phone/{phone}")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun checkCode(@Path("phone") phone: String, @Body body: ValidateCodeRequest): Single<ValidateCodeResponse>

    /**
     * Unlike checkCode, this path has no leading slash, so Retrofit resolves it against the base
     * URL's path rather than the host root.
     */
    @CacheInfo
    @ParseVersion
    @POST("validation/send_code/phone/sms")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun sendCodeViaSMS(@Body body: CodeViaSMSRequest): Completable

    @CacheInfo
    @ParseVersion
    @POST("validation/send_code/phone/whatsapp")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun sendCodeViaWhatsApp(@Body body: CodeViaWhatsAppRequest): Completable
}
