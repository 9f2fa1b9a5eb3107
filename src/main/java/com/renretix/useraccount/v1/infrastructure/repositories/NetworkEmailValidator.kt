/*
 * Sends and checks email verification codes over the network, implementing EmailValidationService
 * through an EmailValidationClient obtained from ApiClient. send tags the request with the app
 * platform, and check returns the user metadata that the server gives back for a code.
 */
package com.renretix.useraccount.v1.infrastructure.repositories

import com.renretix.commons.properties.AppProperties
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v1.delivery.utils.getPlatformName
import com.renretix.useraccount.v1.domain.model.EmailValidationService
import com.renretix.useraccount.v1.domain.model.UserMetadata
import com.renretix.useraccount.v1.domain.model.VerificationCode
import com.renretix.useraccount.v1.infrastructure.apiClients.EmailValidationClient
import io.reactivex.Single

class NetworkEmailValidator(
    private val apiClient: ApiClient,
    private val appProperties: AppProperties) : EmailValidationService {

    override fun check(code: String): Single<UserMetadata> = apiClient.create(EmailValidationClient::class, EmailValidationClient::checkCode)
        .checkCode(VerificationCode(code))

    /**
     * The platform name is derived from appProperties.appPlatform by getPlatformName at call time,
     * and only email and platform are passed to UserMetadata.
     */
    override fun send(email: String): Single<Any> = apiClient.create(EmailValidationClient::class, EmailValidationClient::sendCode)
        .sendCode(UserMetadata(email = email, platform = getPlatformName(appProperties.appPlatform)))
}
