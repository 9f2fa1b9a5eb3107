/*
 * Sends the validation email through the repository and reports the outcome as a UseCaseResult.
 * sendEmail calls the repository and passes any Failure to handleError. handleError always throws,
 * and sendEmail catches that throw and wraps it as UseCaseResult.Failure, so callers get the
 * exception inside the result. handleError chooses the exception from the HTTP status first and
 * from the error body's code second.
 */
package com.renretix.mail_validation.useCases.validation.mail

import com.google.gson.Gson
import com.renretix.mail_validation.domain.repositories.validation.mail.NetworkSendEmailRepository
import com.renretix.mail_validation.domain.repositories.validation.mail.SendEmailRepository
import com.renretix.mail_validation.useCases.exceptions.NoConnectionException
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.mail_validation.useCases.validation.mail.exceptions.SendEmailException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.my_favorites.extensions.UseCaseResult
import java.util.concurrent.CancellationException

class SendEmailUseCase(
    repository: NetworkSendEmailRepository,
) {
    /**
     * Typed as the broader SendEmailRepository, so only its sendEmail call is reached through it.
     */
    private val repository: SendEmailRepository = repository
    private val gson: Gson = Gson()

    @Suppress("TooGenericExceptionCaught")
    suspend fun sendEmail(): UseCaseResult<Unit> {
        return try {
            when (val emailResult = repository.sendEmail()) {
                is ApiResult.Success -> Unit
                is ApiResult.Failure -> handleError(emailResult.error)
            }

            // Reached only on Success, because handleError returns Nothing.
            UseCaseResult.Success(Unit)
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a Failure.
            throw exception
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }
    }

    @Suppress("ThrowsCount")
    fun handleError(error: ApiError): Nothing {
        val httpErrorCode = error.statusCode
        val errorMessage = error.message
        // A null body gives a null code, so only the status checks or SendEmailException can
        // apply. A body that fails to parse throws here, and that exception becomes the Failure's
        // exception.
        val errorBodyCode = error.body?.let { body ->
            gson.fromJson(body, WSError::class.java).code
        }
        when {
            // Status codes used for connectivity failures
            httpErrorCode == 602 ||
                httpErrorCode == 601 -> throw NoConnectionException(errorMessage)
            // Checked after the status codes, so a 601 response whose body says ALREADY_VALIDATED
            // still yields NoConnectionException.
            errorBodyCode == ALREADY_VALIDATED -> throw EmailAlreadyValidatedException(message = errorMessage)
            else -> throw SendEmailException(message = errorMessage)
        }
    }

    companion object {
        private const val ALREADY_VALIDATED = "ALREADY_VALIDATED"
    }
}
