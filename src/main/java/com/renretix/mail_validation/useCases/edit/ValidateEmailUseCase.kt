/*
 * Submits an email address and a code to confirm an email change, and reports the result as an
 * Outcome. invoke calls the repository and routes any error result to mapError. mapError parses
 * the JSON error body for a server code, then throws a no-connection, invalid-code,
 * too-many-attempts or generic validation exception. That throw is caught in invoke and returned
 * as an Outcome.Failure. CancellationException is rethrown so that coroutine cancellation still
 * propagates.
 */
package com.renretix.mail_validation.useCases.edit

import com.google.gson.Gson
import com.renretix.mail_validation.domain.repositories.edit.mail.NetworkValidateEmailRepository
import com.renretix.mail_validation.domain.repositories.edit.mail.ValidateEmailRepository
import com.renretix.mail_validation.useCases.edit.exceptions.ValidateEmailException
import com.renretix.mail_validation.useCases.exceptions.EmailInvalidCodeException
import com.renretix.mail_validation.useCases.exceptions.MaxFailedAttemptsException
import com.renretix.mail_validation.useCases.exceptions.NoConnectionException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.apiclients.manager.ApiError
import outcome.Outcome
import java.util.concurrent.CancellationException

class ValidateEmailUseCase(repository: NetworkValidateEmailRepository) {

    private val repository: ValidateEmailRepository = repository

    suspend operator fun invoke(email: String, code: String): Outcome<Unit> =
        try {
            // mapError never returns, so only a Success result reaches Outcome.Success below.
            when (val result = repository.validateEmail(email, code)) {
                is ApiResult.Success -> Unit
                is ApiResult.Error -> result.error.mapError()
            }
            Outcome.Success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Outcome.Failure(e)
        }

    private val gson = Gson()

    fun ApiError.mapError(): Nothing {
        val errorBody = this.errorBody
        val statusErrorCode = this.statusCode
        val message = this.message

        // With no body the code stays null, and a status other than 601 or 602 falls through to
        // ValidateEmailException.
        val code = errorBody?.let {
            gson.fromJson(it, WSError::class.java).code
        }
        throw when {
            // Status codes reported when there is no connection
            statusErrorCode == 602 || statusErrorCode == 601 ->
                NoConnectionException(message)

            // For example, a body with code INVALID_CODE and status 400 gives an
            // EmailInvalidCodeException, while the same code with status 601 gives a
            // NoConnectionException because the status check runs first.
            code == INVALID_CODE -> EmailInvalidCodeException(message)

            code == MAX_FAILED_ATTEMPTS_REACHED -> MaxFailedAttemptsException(message)

            else -> ValidateEmailException(message)
        }
    }

    companion object {
        private const val INVALID_CODE = "INVALID_CODE"
        private const val MAX_FAILED_ATTEMPTS_REACHED = "MAX_FAILED_ATTEMPTS_REACHED"
    }
}
