/*
 * Sends phone-verification requests through a client built by the Retrofit generator. It fills in
 * the user id from the user properties and, for WhatsApp, the channel from the location data. Only
 * validatePhone insists on a user id and throws UseCaseException without one. The SMS and WhatsApp
 * requests pass the id even when it is null.
 */
package com.renretix.phone_validation.view.validateCode.domain.services.repositories.implementations

import com.renretix.phone_validation.domain.exceptions.UseCaseException
import com.renretix.phone_validation.view.validateCode.domain.services.api.ValidateCodeClient
import com.renretix.phone_validation.view.validateCode.domain.services.dto.CodeViaSMSRequest
import com.renretix.phone_validation.view.validateCode.domain.services.dto.CodeViaWhatsAppRequest
import com.renretix.phone_validation.view.validateCode.domain.services.dto.ValidateCodeRequest
import com.renretix.phone_validation.view.validateCode.domain.services.dto.ValidateCodeResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import userdata.UserProperties
import location.LocationDataRepository
import validatecode.ValidateCodeRepository

internal class NetworkValidationCodeRepository(
    private val generator: RetrofitGenerator,
    private val userProperties: UserProperties,
    private val locationData: LocationDataRepository
): ValidateCodeRepository {

    /**
     * The client is created on first use, so building the repository does not touch the generator.
     */
    private val client: ValidateCodeClient by lazy {
        generator.create(ValidateCodeClient::class.java)
    }

    /**
     * No user id is needed here; only the phone number and the confirmation code are sent.
     */
    override suspend fun getToken(phone: String, confirmationCode: String): ApiResult<ValidateCodeResponse> =
        client.getToken(
            phoneNumber = phone,
            request = ValidateCodeRequest(confirmationCode = confirmationCode)
        )

    /**
     * If the stored user id is 0, the request carries a null userId.
     */
    override suspend fun sendCodeViaSms(phone: String): ApiResult<Unit> =
        client.sendCodeViaSMS(
            request = CodeViaSMSRequest(userId = getUserId(),
            phoneNumber = phone)
        )

    /**
     * The channel field takes the location data value, and userId may be null just as for SMS.
     */
    override suspend fun sendCodeViaWhatsApp(phone: String): ApiResult<Unit> =
        client.sendCodeViaWhatsApp(
            request = CodeViaWhatsAppRequest(
                userId = getUserId(),
                phoneNumber = phone,
                channel = locationData.location()
            )
        )

    override suspend fun validatePhone(
        phone: String,
        code: String
    ): ApiResult<Unit> {
        // A missing user id aborts with UseCaseException before any network call is made.
        val request = ValidateCodeRequest(
            userId = getUserId()?:throw UseCaseException(),
            confirmationCode = code)

        // A null result from the client is also turned into UseCaseException.
        return client.validatePhone(phone, request)?:throw UseCaseException()
    }

   // A zero user id is treated as missing.
   internal fun getUserId():Long? = if(userProperties.userId != 0L) userProperties.userId else null
}
