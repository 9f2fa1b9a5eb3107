/*
 * Validates an OTP code together with a country code through the repository and returns a
 * LocationOutcome instead of throwing. A successful ApiResult becomes OutcomeSuccess. A Failure
 * goes through throwOtpException, which maps the ApiError to a typed exception, and the catch in
 * validateOtpCodeV2 turns that exception into OutcomeFailure.
 */
package com.renretix.authentication_management.services.login_otp.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.OtpGenericException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.authentication_management.services.commons.registerOtp.RegisterOtpResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import otprepository.OtpRepository
import apierror.ApiError
import errormessage.ErrorMessageHelper
import outcome.LocationOutcome
import java.util.concurrent.CancellationException

class ValidateOtpCodeV2UseCase(private val repository: OtpRepository) {

    fun throwOtpException(error: ApiError): Nothing {
        val errorCode = error.code
        val detailMessage = error.message
        // Codes 601 and 602 become NoConnectionException before the details are read, so a
        // connection error never reaches the branches below.
        when (errorCode) {
            602, 601 -> throw NoConnectionException(detailMessage)
        }
        when {
            // A branch is taken only when details is non-null and containsError returns a non-null
            // value. The invalid-code check runs before the quota check, so it wins when both
            // match.
            error.details?.let { ErrorMessageHelper.containsError(it, OtpTypeError.INVALID_OTP_CODE) } != null -> {
                throw InvalidOtpTokenException(error.details?.let { ErrorMessageHelper.getMessage(it) })
            }
            error.details?.let { ErrorMessageHelper.containsError(it, OtpTypeError.QUOTA_EXCEEDED) } != null -> {
                throw QuotaExceededOtpException(error.details?.let { ErrorMessageHelper.getMessage(it) })
            }
            else -> {
                throw OtpGenericException(Gson().toJson(error.details))
            }
        }
    }

    suspend fun validateOtpCodeV2(
        otpCode: String,
        countryCode: String,
    ): LocationOutcome<RegisterOtpResponse> = try {
        when (val res = repository.validateV2(otpCode, countryCode)) {
            is ApiResult.Success -> LocationOutcome.OutcomeSuccess(res.data)
            is ApiResult.Failure -> throwOtpException(res.error)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops. Every other exception, including
        // those thrown by throwOtpException, becomes OutcomeFailure.
        throw e
    } catch (e: Exception) {
        LocationOutcome.OutcomeFailure(e)
    }
}
