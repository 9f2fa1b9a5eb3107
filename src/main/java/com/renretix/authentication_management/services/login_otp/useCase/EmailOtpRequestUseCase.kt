/*
 * Requests an OTP for an email and passes the optional code straight to the repository.
 * unwrapOtpResponse returns the data of a successful result and hands any failure to
 * handleOtpError, which always throws. The try in requestOtp then catches that exception and
 * returns it as a failed outcome, so repository errors and thrown exceptions end in the same
 * place.
 */
package com.renretix.authentication_management.services.login_otp.useCase

import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.servicecore.apiclients.manager.ApiResult

import com.renretix.authentication_management.services.commons.errors.containsError
import com.renretix.authentication_management.services.commons.errors.extractMessage
import com.renretix.authentication_management.services.commons.outcome.OutcomeResult
import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.authentication_management.services.login_otp.repository.OtpRepository
import com.renretix.servicecore.apiclients.manager.ApiError

import java.util.concurrent.CancellationException

/**
 * Use case for requesting an OTP code to be sent to an email address.
 * Maps repository failures to [NoConnectionException], [QuotaExceededOtpException] or [RegistrationException].
 */
class EmailOtpRequestUseCase(
    private val repository: OtpRepository,
) {
    suspend fun requestOtp(email: String, otp: String?): OutcomeResult<RegistrationResult> =
        try {
            // otp may be null and is forwarded unchanged.
            val result = repository.requestOtp(email, otp)
            OutcomeResult.Success(unwrapOtpResponse(result))
        } catch (exception: CancellationException) {
            // Kept ahead of the Exception catch because CancellationException is an Exception and
            // would otherwise be swallowed as a failure, which would break coroutine cancellation.
            throw exception
        } catch (exception: Exception) {
            OutcomeResult.Failure(exception)
        }

    private fun unwrapOtpResponse(result: ApiResult<RegistrationResult>): RegistrationResult =
        when (result) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> handleOtpError(result.error)
        }

    /**
     * Order matters: codes 601 and 602 are checked before the body, then the quota check runs, and
     * every other error becomes RegistrationException.
     */
    private fun handleOtpError(error: ApiError): Nothing = when {
        // 602 and 601 are treated as connection failures
        error.code == 602 ||
            error.code == 601 -> throw NoConnectionException(error.message)

        error.body?.containsError(OtpTypeError.QUOTA_EXCEEDED) != null -> {
            throw QuotaExceededOtpException(error.body?.extractMessage())
        }

        else -> throw RegistrationException(error.message)
    }
}
