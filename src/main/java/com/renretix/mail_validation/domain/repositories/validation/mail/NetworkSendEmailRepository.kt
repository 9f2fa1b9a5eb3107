/*
 * Asks the server to send a validation email through a lazily created Retrofit API, returning its
 * ApiResult as is.
 */
package com.renretix.mail_validation.domain.repositories.validation.mail

import com.renretix.mail_validation.domain.apis.validation.mail.SendEmailAPI
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator

class NetworkSendEmailRepository(
    private val generator: RetrofitGenerator
) : SendEmailRepository {

    private val client: SendEmailAPI by lazy {
        generator.create(SendEmailAPI::class.java)
    }

    override suspend fun sendEmail(): ApiResult<Unit> =
        client.sendEmail()
}
