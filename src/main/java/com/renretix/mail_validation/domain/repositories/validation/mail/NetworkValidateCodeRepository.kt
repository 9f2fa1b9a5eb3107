/*
 * Checks a validation code for an email address by putting both in one request object for a
 * Retrofit-built API and handing back the ApiResult unchanged.
 */
package com.renretix.mail_validation.domain.repositories.validation.mail

import com.renretix.mail_validation.domain.apis.validation.mail.ValidateCodeAPI
import com.renretix.mail_validation.domain.apis.validation.mail.dtos.ValidateCodeRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator

class NetworkValidateCodeRepository(
    private val generator: RetrofitGenerator
) : ValidateCodeRepository {

    /**
     * Created once, on the first call to validateCode.
     */
    private val client: ValidateCodeAPI by lazy {
        generator.create(ValidateCodeAPI::class.java)
    }

    override suspend fun validateCode(email: String, code: String): ApiResult<Unit> =
        client.validateCode(ValidateCodeRequest(email, code))
}
