/*
 * Phone validation over WS_GW1: a code is sent to a number by WhatsApp or SMS, then checked with
 * checkCode against the number in the URL. Both send calls return Completable, which reports only
 * completion or error. checkCode returns a ValidateCodeResponse.
 */
package com.renretix.useraccount.v1.infrastructure.apiClients

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v1.infrastructure.model.CodeViaSMSRequest
import com.renretix.useraccount.v1.infrastructure.model.CodeViaWhatsAppRequest
import com.renretix.useraccount.v1.infrastructure.model.ValidateCodeRequest
import com.renretix.useraccount.v1.infrastructure.model.ValidateCodeResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PhoneValidationClient {

    /**
     * As a Completable, the call discards any response body and only signals success or failure.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("validation/send_code/phone/whatsapp")
    fun sendCodeViaWhatsApp(@Body body: CodeViaWhatsAppRequest): Completable

    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("validation/send_code/phone/sms")
    fun sendCodeViaSMS(@Body body: CodeViaSMSRequest): Completable

    /**
     * Retrofit URL-encodes the phone value into one path segment unless encoded = true, so a value
     * such as 12/34 becomes 12%2F34 instead of adding a segment.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("validation/phone/{phone}")
    fun checkCode(@Path("phone") phone: String, @Body body: ValidateCodeRequest): Single<ValidateCodeResponse>
}
