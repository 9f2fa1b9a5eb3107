/*
 * Logs in or registers a user with an email and OTP code through the repository, and returns the
 * data when it succeeds. handleOtpError turns any error result into a thrown exception, which the
 * surrounding try catches and wraps as a failure, so callers only ever receive an outcome value.
 */
package com.renretix.authentication_management.services.login_otp.useCase

import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.servicecore.apiclients.manager.ApiResult

import otp.OtpRepository
import apierrors.ApiError
import errorbody.containsError
import errorbody.extractMessage
import registration.RegistrationResult
import outcome.OutcomeResult

import java.util.concurrent.CancellationException

/**
 * Use case for email OTP login and registration.
 * Maps repository failures to [NoConnectionException], [QuotaExceededOtpException]
 * or [RegistrationException], returned as a failed outcome.
 */
class EmailOtpLoginAndRegisterUseCase(
    private val repository: OtpRepository,
) {
    suspend fun loginAndRegister(email: String, otp: String): OutcomeResult<RegistrationResult> = try {
        when (val result = repository.loginAndRegister(email, otp)) {
            is ApiResult.Success -> OutcomeResult.Success(result.data)
            is ApiResult.Error -> handleOtpError(result.error)
        }
    } catch (exception: CancellationException) {
        // Rethrown before the general catch so that coroutine cancellation keeps propagating
        // instead of being returned as a failure outcome.
        throw exception
    } catch (exception: Exception) {
        OutcomeResult.Failure(exception)
    }

    /**
     * Always throws. The checks run in order, so a 601 or 602 error maps to NoConnectionException
     * even when its body reports a quota error.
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
