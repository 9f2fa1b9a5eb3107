package com.renretix.authentication_management.services.login_otp.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.OtpGenericException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import otprepository.OtpRepository
import apierror.ApiError
import errormessage.ErrorMessageHelper
import outcome.LocationOutcome
import java.util.concurrent.CancellationException

/**
 * Turns a repository call into a LocationOutcome, so callers receive failures as values instead of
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
            error.details?.let { ErrorMessageHelper.containsError(it, OtpTypeError.INVALID_OTP_CODE) } != null -> {
                throw InvalidOtpTokenException(error.details?.let { ErrorMessageHelper.getMessage(it) })
            }
            error.details?.let { ErrorMessageHelper.containsError(it, OtpTypeError.QUOTA_EXCEEDED) } != null -> {
                throw QuotaExceededOtpException(error.details?.let { ErrorMessageHelper.getMessage(it) })
            }
            else -> {
                // When details is null, Gson writes the JSON literal null, so the message is the
                // text "null".
                throw OtpGenericException(Gson().toJson(error.details))
            }
        }
    }

    /**
     * Errors thrown by throwOtpException are caught below and returned as OutcomeFailure.
     */
    suspend fun validateOtpCode(otpCode: String, countryCallingCode: String): LocationOutcome<OtpLoginResponse> = try {
        when (val res = repository.validate(otpCode, countryCallingCode)) {
            is ApiResult.Success -> LocationOutcome.OutcomeSuccess(res.data)
            is ApiResult.Failure -> throwOtpException(res.error)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of becoming a
        // failure outcome.
        throw e
    } catch (e: Exception) {
        LocationOutcome.OutcomeFailure(e)
    }
}
