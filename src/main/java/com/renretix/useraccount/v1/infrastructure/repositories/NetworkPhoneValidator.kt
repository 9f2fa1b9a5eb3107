/*
 * Sends phone verification codes by SMS or WhatsApp and checks them over the network, implementing
 * PhoneValidationService through a PhoneValidationClient obtained from ApiClient. Every request
 * carries the user id from UserProperties, and the WhatsApp request also carries the session's
 * country id.
 */
package com.renretix.useraccount.v1.infrastructure.repositories

import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v1.domain.model.PhoneValidationService
import com.renretix.useraccount.v1.infrastructure.apiClients.PhoneValidationClient
import com.renretix.useraccount.v1.infrastructure.model.CodeViaSMSRequest
import com.renretix.useraccount.v1.infrastructure.model.CodeViaWhatsAppRequest
import com.renretix.useraccount.v1.infrastructure.model.ValidateCodeRequest
import io.reactivex.Completable
import io.reactivex.Single

class NetworkPhoneValidator(
        private val apiClient: ApiClient,
        private val userProperties: UserProperties,
        private val sessionProperties: SessionProperties
) : PhoneValidationService {

    /**
     * Returns the phone field from the server's response. userId()!! is evaluated when this method
     * is called, so a missing user id throws NullPointerException right away instead of reaching
     * the Single's error path.
     */
    override fun check(phone: String, code: String): Single<String> {
        return apiClient.create(PhoneValidationClient::class, PhoneValidationClient::checkCode)
                .checkCode(phone, ValidateCodeRequest(
                                userId = userProperties.userId()!!,
                                code = code))
                .map { it.phone }
    }

    override fun sendViaSMS(phone: String): Completable {
        return apiClient.create(PhoneValidationClient::class, PhoneValidationClient::sendCodeViaSMS)
                .sendCodeViaSMS(CodeViaSMSRequest(
                                userId = userProperties.userId()!!,
                                phoneNumber = phone)
                )
    }

    /**
     * Unlike the SMS request, the WhatsApp request also needs the session country id. The same
     * non-null user id rule applies as in the other methods.
     */
    override fun sendViaWhatsApp(phone: String): Completable {
        return apiClient.create(PhoneValidationClient::class, PhoneValidationClient::sendCodeViaWhatsApp)
                .sendCodeViaWhatsApp(CodeViaWhatsAppRequest(
                                userId = userProperties.userId()!!,
                                phoneNumber = phone,
                                countryId = sessionProperties.getCountryId())
                )
    }
}
