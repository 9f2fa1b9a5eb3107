/*
 * Checks an emailed one-time code through the OTP repository and returns the outcome as a
 * UseCaseResult. An API success becomes Success carrying the login response. An API error goes to
 * throwMappedError, which throws a typed exception, and invoke's generic catch then wraps that
 * exception in Failure. Callers therefore get Failure instead of a thrown exception for server
 * errors.
 */
package com.renretix.mail_validation.useCases.validation.mail_otp

import com.renretix.servicecore.apiclients.manager.ApiError
import com.google.gson.Gson
import com.renretix.mail_validation.domain.apis.validation.mail_otp.dtos.OtpLoginResponse
import com.renretix.mail_validation.useCases.exceptions.EmailInvalidCodeException
import com.renretix.mail_validation.useCases.exceptions.MaxFailedAttemptsException
import com.renretix.mail_validation.useCases.exceptions.NoConnectionException
import com.renretix.mail_validation.useCases.validation.mail.exceptions.CodeValidationException
import com.renretix.mail_validation.useCases.validation.mail.exceptions.EmailAlreadyValidatedException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import otprepository.OtpRepository
import otprepository.OtpRepositoryImpl
import com.renretix.my_favorites.extensions.UseCaseResult
import java.util.concurrent.CancellationException

class ValidateMailOtpCodeUseCase(
    repository: OtpRepositoryImpl,
) {
    private val repository: OtpRepository = repository
    private val gson = Gson()

    suspend operator fun invoke(
        email: String,
        code: String,
    ): UseCaseResult<OtpLoginResponse> {
        return try {
            when (val result = (repository as OtpRepositoryImpl).validateOtpCode(email, code)) {
                is ApiResult.Success -> UseCaseResult.Success(result.data)
                is ApiResult.Error -> throwMappedError(result.error)
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic Exception catch; otherwise coroutine cancellation would
            // be turned into a Failure and the caller would keep running.
            throw e
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }
    }

    /**
     * Returns Nothing because every path throws, which lets it stand as a branch of the when in
     * invoke.
     */
    fun throwMappedError(error: ApiError): Nothing {
        // The body is parsed as WSError JSON. A null body gives a null code, which falls through
        // to the else branch.
        val errorCode = error.body?.let { gson.fromJson(it, WSError::class.java).code }
        // 601 and 602 are the status codes used when there is no connection
        if (error.statusCode == 602 || error.statusCode == 601) {
            throw NoConnectionException(error.message)
        }
        // The connection check above runs first, so a 601 or 602 status wins over any code in the
        // body.
        when (errorCode) {
            MISSING_PENDING_VALIDATION -> {
                throw EmailAlreadyValidatedException(error.message)
            }

            INVALID_CODE -> {
                throw EmailInvalidCodeException(error.message)
            }

            MAX_FAILED_ATTEMPTS_REACHED -> {
                throw MaxFailedAttemptsException(error.message)
            }

            else -> {
                // Unknown codes and a missing code, such as a null body, both end up here.
                throw CodeValidationException(error.message)
            }
        }
    }

    companion object {
        private const val MISSING_PENDING_VALIDATION = "MISSING_PENDING_VALIDATION"
        private const val INVALID_CODE = "INVALID_CODE"
        private const val MAX_FAILED_ATTEMPTS_REACHED = "MAX_FAILED_ATTEMPTS_REACHED"
    }
}
