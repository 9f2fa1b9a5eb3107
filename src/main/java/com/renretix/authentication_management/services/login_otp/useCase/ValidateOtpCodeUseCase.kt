package com.renretix.authentication_management.services.login_otp.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.OtpGenericException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.authentication_management.services.commons.errors.containsError
import com.renretix.authentication_management.services.commons.errors.extractMessage
import com.renretix.authentication_management.services.login_otp.repository.OtpRepository
import com.renretix.servicecore.apiclients.manager.ApiError
import java.util.concurrent.CancellationException

/**
 * Turns a repository call into a Result, so callers receive failures as values instead of
 * catching them.
 */
class ValidateOtpCodeUseCase(private val repository: OtpRepository) {

    /**
     * Always throws. The exception type lets callers tell connectivity, invalid-code, quota and
     * other failures apart.
     */
    fun throwOtpException(error: ApiError): Nothing {
        val errorCode = error.code
        val detailMessage = error.message
        // Codes 601 and 602 are checked before the details, so a connectivity failure is never
        // reported as an OTP error.
        when (errorCode) {
            602, 601 -> throw NoConnectionException(detailMessage)
        }
        when {
            error.body?.containsError(OtpTypeError.INVALID_OTP_CODE) != null -> {
                throw InvalidOtpTokenException(error.body?.extractMessage())
            }
            error.body?.containsError(OtpTypeError.QUOTA_EXCEEDED) != null -> {
                throw QuotaExceededOtpException(error.body?.extractMessage())
            }
            else -> {
                // When the body is null, Gson writes the JSON literal null, so the message is the
                // text "null".
                throw OtpGenericException(Gson().toJson(error.body))
            }
        }
    }

    /**
     * Logs in with the code sent to [email]. Errors thrown by throwOtpException are caught below
     * and returned as a failed Result.
     */
    suspend operator fun invoke(email: String, code: String): Result<OtpLoginResponse> = try {
        when (val res = repository.validate(email, code)) {
            is ApiResult.Success -> Result.success(res.data)
            is ApiResult.Failure -> throwOtpException(res.error)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of becoming a
        // failure outcome.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
