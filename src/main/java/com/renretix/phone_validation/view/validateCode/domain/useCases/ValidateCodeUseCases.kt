/*
 * Wraps the repository calls so callers get Outcome values instead of exceptions. Each method
 * turns an ApiResult.Failure into an exception through throwFromError. The surrounding try then
 * converts that exception, or any other Exception, into Outcome.Failure. CancellationException is
 * rethrown so that coroutine cancellation still propagates.
 */
package com.renretix.phone_validation.view.validateCode.domain.useCases

import com.renretix.phone_validation.domain.entities.MessageType
import com.renretix.phone_validation.domain.exceptions.NoConnectionException
import com.renretix.phone_validation.domain.exceptions.UseCaseException
import com.renretix.phone_validation.view.validateCode.domain.models.ValidationToken
import com.renretix.phone_validation.view.validateCode.domain.services.repositories.implementations.NetworkValidationCodeRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.apiclients.manager.ApiError
import outcome.Outcome
import validatecode.ValidateCodeRepository
import java.util.concurrent.CancellationException

internal class ValidateCodeUseCases(validateCodeRepository: NetworkValidationCodeRepository) {

    /**
     * The field is typed as the interface, so only ValidateCodeRepository members are used here.
     */
    private val validateCodeRepository: ValidateCodeRepository = validateCodeRepository

    /**
     * Codes 601 and 602 become NoConnectionException; any other code, for example 500, becomes
     * UseCaseException carrying the error message.
     */
    private fun ApiError.throwFromError(): Nothing =
        if (code == 602 || code == 601) throw NoConnectionException() else throw UseCaseException(message)

    /**
     * On success only the token string from the response is kept.
     */
    suspend fun getToken(phone: String, code: String): Outcome<ValidationToken> = try {
        when (val res = validateCodeRepository.getToken(phone, code)) {
            is ApiResult.Success -> Outcome.Success(ValidationToken(res.value.token))
            is ApiResult.Failure -> res.error.throwFromError()
        }
    } catch (e: CancellationException) {
        // This catch comes before the broader one, which would otherwise swallow cancellation into
        // a Failure.
        throw e
    } catch (e: java.lang.Exception) {
        Outcome.Failure(e)
    }

    /**
     * The message type picks the channel, and the call's success value is discarded.
     */
    suspend fun sendMessage(phone: String, type: MessageType): Outcome<Unit> = try {
        val res = when (type) {
            MessageType.SMS -> validateCodeRepository.sendCodeViaSms(phone)
            MessageType.WHATSAPP -> validateCodeRepository.sendCodeViaWhatsApp(phone)
        }

        (res as? ApiResult.Failure)?.error?.throwFromError()
        // This is reached only when the result was not a Failure.
        Outcome.Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: java.lang.Exception) {
        Outcome.Failure(e)
    }

    suspend fun validatePhone(phoneNumber: String, code: String): Outcome<Unit> = try {
        val res = validateCodeRepository.validatePhone(phoneNumber, code)

        (res as? ApiResult.Failure)?.error?.throwFromError()
        // This is reached only when validatePhone returned a non-Failure result.
        Outcome.Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: java.lang.Exception) {
        Outcome.Failure(e)
    }


}
