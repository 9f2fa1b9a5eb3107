/*
 * Verifies an email OTP to link an account and returns the server's OtpLoginResponse as a
 * LocationOutcome. Failures are sorted by handleOtpLinkingError into typed exceptions: connection
 * errors first, then an invalid code, then an exceeded quota, and finally a general linking error.
 * invoke catches each of these and returns it as OutcomeFailure. No session is updated here; the
 * caller receives the raw response.
 */
package com.renretix.authentication_management.services.linkingOtp.useCase

import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.LinkingException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import errorhelpers.ErrorMessageHelper
import outcome.LocationOutcome
import linkingotp.LinkingOtpRemoteRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import apierrors.ApiError
import java.util.concurrent.CancellationException

internal class LinkingAccountEmailOtpUseCase(
    private val linkingOtpRepository: LinkingOtpRemoteRepository
) {
    suspend operator fun invoke(
        email: String,
        otpCode: String,
        otpToken: String
    ): LocationOutcome<OtpLoginResponse> {
        return try {
            when (val result = linkingOtpRepository.linkEmailOtp(
                email,
                otpCode,
                otpToken
            )) {
                is ApiResult.Success -> {
                    // The explicit return leaves invoke directly; the Failure arm never produces a
                    // value because its handler always throws.
                    return LocationOutcome.OutcomeSuccess(result.value)
                }

                is ApiResult.Failure -> handleOtpLinkingError(result.error)
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            // Every exception thrown by handleOtpLinkingError ends up here, so callers tell errors
            // apart by the exception type inside OutcomeFailure.
            return LocationOutcome.OutcomeFailure(error)
        }
    }

    // 602 and 601 are the connection failure codes
    private fun handleOtpLinkingError(error: ApiError): Nothing = when {
        error.code == 602
                || error.code == 601 -> throw NoConnectionException(error.message)

        // Detail is checked for the invalid-code marker before the quota marker, so a detail
        // containing both raises InvalidOtpTokenException. A null detail compares as not true and
        // falls through to the next branch.
        error.detail?.let { ErrorMessageHelper.contains(it, OtpTypeError.INVALID_OTP_CODE) } == true -> {
            throw InvalidOtpTokenException(
                message = error.detail
                    ?.let { ErrorMessageHelper.extract(it) }
            )
        }

        // This branch is reached only when the code is not a connection code and the detail does
        // not carry the invalid-code marker.
        error.detail?.let { ErrorMessageHelper.contains(it, OtpTypeError.QUOTA_EXCEEDED) } == true -> {
            throw QuotaExceededOtpException(
                message = error.detail
                    ?.let { ErrorMessageHelper.extract(it) }
            )
        }

        else -> throw LinkingException(error.message)
    }
}
