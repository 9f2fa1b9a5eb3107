/*
 * Submits an email and its code to the repository for validation and reports the outcome as a
 * UseCaseResult. A Failure is passed to handleError, which always throws. validateCode catches
 * that throw and wraps it as UseCaseResult.Failure, but rethrows CancellationException so
 * cancellation is not swallowed. handleError checks status 601 or 602 first and maps them to
 * NoConnectionException. Only after that does the body code select one of three specific
 * exceptions, with CodeValidationException as the fallback.
 */
package com.renretix.mail_validation.useCases.validation.mail

import com.google.gson.Gson
import com.renretix.mail_validation.domain.repositories.validation.mail.NetworkValidateCodeRepository
import com.renretix.mail_validation.domain.repositories.validation.mail.ValidateCodeRepository
import com.renretix.mail_validation.useCases.exceptions.EmailInvalidCodeException
import com.renretix.mail_validation.useCases.exceptions.MaxFailedAttemptsException
import com.renretix.mail_validation.useCases.exceptions.NoConnectionException
import com.renretix.mail_validation.useCases.validation.mail.exceptions.CodeValidationException
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.my_favorites.extensions.UseCaseResult
import java.util.concurrent.CancellationException

class ValidateMailCodeUseCase(
    repository: NetworkValidateCodeRepository,
) {
    /**
     * Typed as ValidateCodeRepository, so only its validateCode call is reached through it.
     */
    private val repository: ValidateCodeRepository = repository
    private val gson: Gson = Gson()

    @Suppress("TooGenericExceptionCaught")
    suspend fun validateCode(mail: String, validationCode: String): UseCaseResult<Unit> {
        return try {
            when (val validateResult = repository.validateCode(mail, validationCode)) {
                is ApiResult.Success -> Unit
                is ApiResult.Failure -> handleError(validateResult.error)
            }
            // Only reached when the repository returned Success, since handleError never returns.
            UseCaseResult.Success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }
    }

    @Suppress("ThrowsCount")
    fun handleError(error: ApiError): Nothing {
        val httpErrorCode = error.statusCode
        val errorMessage = error.message
        // Null when the response has no body. In that case no body-code branch can match, and the
        // else branch throws CodeValidationException.
        val errorBodyCode = error.body?.let { body ->
            gson.fromJson(body, WSError::class.java).code
        }
        when {
            // Status codes used for connectivity failures
            httpErrorCode == 602 ||
                httpErrorCode == 601 -> throw NoConnectionException(errorMessage)

            // A missing pending validation reaches callers as EmailAlreadyValidatedException, the
            // same type SendEmailUseCase throws for ALREADY_VALIDATED.
            errorBodyCode == MISSING_PENDING_VALIDATION -> throw EmailAlreadyValidatedException(
                message = errorMessage,
            )

            errorBodyCode == INVALID_CODE -> throw EmailInvalidCodeException(message = errorMessage)

            // Example: status 400 with body code MAX_FAILED_ATTEMPTS_REACHED gives
            // MaxFailedAttemptsException, while the same body with status 602 gives
            // NoConnectionException.
            errorBodyCode == MAX_FAILED_ATTEMPTS_REACHED -> throw MaxFailedAttemptsException(message = errorMessage)

            else -> throw CodeValidationException(message = errorMessage)
        }
    }

    companion object {
        /**
         * Matched against WSError.code by exact string equality, so case and spelling must agree
         * with the body.
         */
        private const val INVALID_CODE = "INVALID_CODE"
        private const val MISSING_PENDING_VALIDATION = "MISSING_PENDING_VALIDATION"
        private const val MAX_FAILED_ATTEMPTS_REACHED = "MAX_FAILED_ATTEMPTS_REACHED"
    }
}
