/*
 * Runs the email-change send request and reports the result as an Outcome. invoke calls the
 * repository and passes any error result to mapError. mapError reads the server's error code from
 * the JSON body and always throws a matching exception. The surrounding try block catches that
 * exception, so callers receive an Outcome.Failure holding it. Cancellation is rethrown so a
 * cancelled coroutine is not reported as a failure.
 */
package com.renretix.mail_validation.useCases.edit

import com.google.gson.Gson
import com.renretix.mail_validation.domain.repositories.edit.mail.NetworkSendEditEmailRepository
import com.renretix.mail_validation.domain.repositories.edit.mail.SendEditEmailRepository
import com.renretix.mail_validation.useCases.edit.exceptions.EmailAlreadyInUseException
import com.renretix.mail_validation.useCases.edit.exceptions.EmailInvalidException
import com.renretix.mail_validation.useCases.edit.exceptions.QuotaExceededException
import com.renretix.mail_validation.useCases.edit.exceptions.SendEditEmailException
import com.renretix.mail_validation.useCases.exceptions.NoConnectionException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.apiclients.manager.ApiError
import outcome.Outcome
import java.util.concurrent.CancellationException

class SendEditEmailUseCase(repository: NetworkSendEditEmailRepository) {

    private val repository: SendEditEmailRepository = repository

    suspend operator fun invoke(email: String): Outcome<Unit> =
        try {
            // Because mapError returns Nothing, the Error branch never completes, so reaching the
            // next line means the call succeeded.
            when (val result = repository.sendEditEmail(email)) {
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

        // This is null when there is no body, and in that case only the status checks or the
        // generic exception can apply. A Gson parse error thrown here also ends up as an
        // Outcome.Failure.
        val code = errorBody?.let {
            gson.fromJson(it, WSError::class.java).code
        }

        throw when {
            // Status codes reported when there is no connection
            statusErrorCode == 602 || statusErrorCode == 601 ->
                NoConnectionException(message)

            // For example, a body with code INVALID_EMAIL and status 400 yields an
            // EmailInvalidException carrying the ApiError message.
            code == INVALID_EMAIL -> EmailInvalidException(message)

            code == EMAIL_ALREADY_IN_USE -> EmailAlreadyInUseException(message)

            code == QUOTA_EXCEEDED -> QuotaExceededException(message)

            else -> SendEditEmailException(message)
        }
    }

    companion object {
        private const val INVALID_EMAIL = "INVALID_EMAIL"
        private const val EMAIL_ALREADY_IN_USE = "EMAIL_ALREADY_IN_USE"
        private const val QUOTA_EXCEEDED = "QUOTA_EXCEEDED"
    }
}
