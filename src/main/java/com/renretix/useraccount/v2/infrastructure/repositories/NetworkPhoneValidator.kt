/*
 * Sends a phone verification code by SMS or WhatsApp and checks a code the user entered, turning
 * the server's reply into a ValidationToken. Each call builds a PhoneValidationClient through
 * ApiClient.create, passing the method reference it is about to invoke, and then issues one
 * request. The WhatsApp request also carries the country id, read from the session properties on
 * every call.
 */
package com.renretix.useraccount.v2.infrastructure.repositories

import com.renretix.commons.properties.SessionProperties
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v2.domain.model.PhoneValidationService
import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.infrastructure.apiClients.PhoneValidationClient
import com.renretix.useraccount.v2.infrastructure.model.CodeViaSMSRequest
import com.renretix.useraccount.v2.infrastructure.model.CodeViaWhatsAppRequest
import com.renretix.useraccount.v2.infrastructure.model.ValidateCodeRequest

import io.reactivex.Completable
import io.reactivex.Single

class NetworkPhoneValidator(
    private val apiClient: ApiClient,
    private val sessionProperties: SessionProperties
) : PhoneValidationService {

    /**
     * Only the validationToken field of the response is kept, and errors from the request pass
     * through the Single unchanged.
     */
    override fun check(phone: String, code: String): Single<ValidationToken> {
        return apiClient.create(PhoneValidationClient::class, PhoneValidationClient::checkCode)
            .checkCode(phone, ValidateCodeRequest(code))
            .map { ValidationToken(it.validationToken) }
    }

    override fun sendViaSMS(phone: String): Completable {
        return apiClient.create(PhoneValidationClient::class, PhoneValidationClient::sendCodeViaSMS)
            .sendCodeViaSMS(CodeViaSMSRequest(phone))
    }

    override fun sendViaWhatsApp(phone: String): Completable {
        return apiClient.create(PhoneValidationClient::class, PhoneValidationClient::sendCodeViaWhatsApp)
            .sendCodeViaWhatsApp(CodeViaWhatsAppRequest(phone, sessionProperties.getCountryId()))
    }
}
