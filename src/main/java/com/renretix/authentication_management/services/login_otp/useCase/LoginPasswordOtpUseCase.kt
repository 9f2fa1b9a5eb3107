package com.renretix.authentication_management.services.login_otp.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidCredentialsException
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.OtpGenericException
import com.renretix.authentication_management.services.commons.errors.toWSError
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError

import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.login_otp.repository.OtpRepository
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.authentication_management.services.commons.outcome.OutcomeResult

import java.util.concurrent.CancellationException

/**
 * Use case for password-based login in the OTP flow.
 * Maps repository failures to specific OTP exceptions and updates
 * the session through [SessionUpdater] when login succeeds.
 */
class LoginPasswordOtpUseCase(
    private val repository: OtpRepository,
    private val sessionUpdater: SessionUpdater,
) {
    /**
     * The session is only updated on success. An exception from update becomes a Failure even
     * though login succeeded remotely.
     */
    suspend fun loginWithPassword(email: String, password: String): OutcomeResult<LoggedUser> = try {
        when (val result = repository.loginWithPassword(email, password)) {
            is ApiResult.Success -> {
                val response = result.data
                val user = LoggedUser(
                    user = response.user,
                    accessToken = AccessToken(response.accessToken),
                )
                // Runs before Success is returned, so callers observe an already updated session.
                sessionUpdater.update(user = user)
                OutcomeResult.Success(user)
            }
            is ApiResult.Failure -> handleLoginError(result.error)
        }
    } catch (exception: CancellationException) {
        // Rethrown ahead of the generic catch so cancellation is not turned into a Failure.
        throw exception
    } catch (exception: Exception) {
        OutcomeResult.Failure(exception)
    }

    private fun handleLoginError(error: ApiError): Nothing {
        // The error body is parsed as WSError only when present; otherwise the code stays null and
        // falls to the generic case. A body that is empty or cannot be parsed also leaves the
        // code null.
        val wsErrorCode = error.body?.toWSError()?.code
        when {
            // 602 and 601 are treated as connection failures
            error.code == 602 || error.code == 601 -> {
                throw NoConnectionException(error.message)
            }
            // The WSError code from the body decides the exception type; the HTTP-level code is
            // only used for 601 and 602.
            wsErrorCode == INVALID_CREDENTIALS ->
                throw InvalidCredentialsException(error.message)
            // INVALID_DOMAIN and NOT_ALLOWED deliberately map to the same exception.
            wsErrorCode == INVALID_DOMAIN || wsErrorCode == NOT_ALLOWED ->
                throw InvalidDomainException(error.message)
            else -> throw OtpGenericException(Gson().toJson(error.body))
        }
    }

    /**
     * These strings must match the code field returned in WSError bodies exactly.
     */
    companion object {
        private const val INVALID_CREDENTIALS = "USR_INVALID_CREDENTIALS"
        private const val INVALID_DOMAIN = "INVALID_DOMAIN"
        private const val NOT_ALLOWED = "NOT_ALLOWED"
    }
}
