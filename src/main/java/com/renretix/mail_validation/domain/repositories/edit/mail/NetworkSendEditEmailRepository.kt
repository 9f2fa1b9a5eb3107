/*
 * Starts an email change by wrapping the address in a request object for a Retrofit-built API and
 * returning its ApiResult unchanged.
 */
package com.renretix.mail_validation.domain.repositories.edit.mail

import com.renretix.mail_validation.domain.apis.edit.mail.SendEditEmailAPI
import com.renretix.mail_validation.domain.apis.edit.mail.dtos.SendEditEmailRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator

class NetworkSendEditEmailRepository(
    private val generator: RetrofitGenerator
) : SendEditEmailRepository {

    /**
     * Built on first use rather than at construction.
     */
    private val client: SendEditEmailAPI by lazy {
        generator.create(SendEditEmailAPI::class.java)
    }

    override suspend fun sendEditEmail(email: String): ApiResult<Unit> =
        client.sendEmail(SendEditEmailRequest(email))
}
