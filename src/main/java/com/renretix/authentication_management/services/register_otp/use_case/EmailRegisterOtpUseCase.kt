/*
 * Verifies an OTP through the OTP repository and returns a LocationOutcome holding the logged
 * user. A successful reply yields a LoggedUser built from its userId and token, which goes to the
 * session updater before OutcomeSuccess is returned. A failed reply goes to handleError, whose
 * thrown exception is caught in invoke and returned as OutcomeFailure; only cancellation escapes.
 */
package com.renretix.authentication_management.services.register_otp.use_case

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.OtpGenericException
import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.models.OtpTypeError
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.servicecore.apiclients.manager.ApiResult
import errorparsing.extractMessage
import errorparsing.matchesError
import networkerror.ApiError
import otpmodel.OtpRequest
import otprepository.OtpRepository
import otprepository.OtpRepositoryImpl
import outcome.LocationOutcome
import outcome.LocationOutcome.OutcomeFailure
import outcome.LocationOutcome.OutcomeSuccess
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import java.util.concurrent.CancellationException

class EmailRegisterOtpUseCase(
    repository: OtpRepositoryImpl,
    sessionUpdater: SessionUpdaterImpl,
) {
    private val repository: OtpRepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater

    suspend operator fun invoke(request: OtpRequest): LocationOutcome<LoggedUser> {
        return try {
            when (val result = repository.verifyOtp(request)) {
                is ApiResult.Success -> {
                    val response = result.data
                    val user = LoggedUser(
                        userId = response.userId,
                        accessToken = AccessToken(response.token),
                    )
                    // If update throws, the catch below turns it into OutcomeFailure even though
                    // the OTP was accepted.
                    sessionUpdater.update(user)
                    OutcomeSuccess(user)
                }
                is ApiResult.Failure -> handleError(result.error)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the call instead of producing a
            // failure outcome.
            throw e
        } catch (e: Exception) {
            OutcomeFailure(e)
        }
    }

    fun handleError(apiError: ApiError): Nothing {
        val statusCode = apiError.statusCode
        val message = apiError.message
        // Status 601 or 602 is tested first, so either one maps to NoConnectionException whatever
        // the body contains.
        when {
            statusCode == 602 || statusCode == 601 -> throw NoConnectionException(message)
            // With a null body the safe call yields null and this branch is skipped; any non-null
            // result from matchesError counts as a match.
            apiError.body?.matchesError(OtpTypeError.INVALID_OTP_CODE) != null ->
                throw InvalidOtpTokenException(apiError.body?.extractMessage())
            // Checked after INVALID_OTP_CODE, so a body matching both gives
            // InvalidOtpTokenException; when neither matches, the else branch serializes the whole
            // body with Gson and uses it as the OtpGenericException message.
            apiError.body?.matchesError(OtpTypeError.QUOTA_EXCEEDED) != null ->
                throw QuotaExceededOtpException(apiError.body?.extractMessage())
            else -> throw OtpGenericException(Gson().toJson(apiError.body))
        }
    }
}
