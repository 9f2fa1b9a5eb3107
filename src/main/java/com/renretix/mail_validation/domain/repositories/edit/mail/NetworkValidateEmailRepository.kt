/*
 * Confirms an email change by sending an address and its code through a Retrofit-built API,
 * created on first access, and returning the ApiResult unmapped.
 */
package com.renretix.mail_validation.domain.repositories.edit.mail

import com.renretix.mail_validation.domain.apis.edit.mail.ValidateEmailAPI
import com.renretix.mail_validation.domain.apis.edit.mail.dtos.ValidateEmailRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator

class NetworkValidateEmailRepository(
    private val generator: RetrofitGenerator
) : ValidateEmailRepository {

    private val client: ValidateEmailAPI by lazy {
        generator.create(ValidateEmailAPI::class.java)
    }

    /**
     * Both values travel in a single request object.
     */
    override suspend fun validateEmail(email: String, code: String): ApiResult<Unit> =
        client.validateEmail(ValidateEmailRequest(email, code))
}
