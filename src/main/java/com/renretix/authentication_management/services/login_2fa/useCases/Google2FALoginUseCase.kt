/*
 * Signs a user in with a Google token, where the server may ask for a second factor. login wraps
 * the token in a credentials request and calls the repository. toLoginResult then maps the
 * response type: a finished login yields a LoggedUser stored through the session updater, while a
 * two-factor step yields a TwoFactorLoginBody. handleError always throws, and login converts every
 * exception except cancellation into OutcomeFailure, so API errors, unrecognised types and parse
 * errors all reach the caller as outcomes.
 */
package com.renretix.authentication_management.services.login_2fa.useCases

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.errors.toWSError
import com.renretix.authentication_management.services.commons.methods_2fa.Response2FA
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login_2fa.api.Login2FACredentialsRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.authentication_management.services.commons.methods_2fa.toOtpLoginResponse
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import com.renretix.authentication_management.services.login_2fa.repository.Login2FARepository
import com.renretix.authentication_management.services.login_2fa.repository.Login2FARepositoryImpl
import com.renretix.authentication_management.services.login_2fa.models.LoginResult
import com.renretix.authentication_management.services.login_2fa.models.TwoFactorLoginBody

class Google2FALoginUseCase(
    repository: Login2FARepositoryImpl,
    sessionUpdater: SessionUpdaterImpl,
) {
    private val repository: Login2FARepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater
    private val gson = Gson()

    suspend fun login(socialToken: String): LocationOutcome<LoginResult> = try {
        val credentials = Login2FACredentialsRequest(socialToken)

        // This class always sends isFromFacebook = false, and the repository receives the flag
        // unchanged.
        when (val result = repository.login(credentials, isFromFacebook = false)) {
            is ApiResult.Success -> {
                val response2FA = result.data
                LocationOutcome.OutcomeSuccess(toLoginResult(response2FA))
            }
            is ApiResult.Failure -> handleError(result.error)
        }
    } catch (cancellation: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as a login failure.
        throw cancellation
    } catch (exception: Exception) {
        LocationOutcome.OutcomeFailure(exception)
    }

    /**
     * Matching ignores case because the type is uppercased first, so "two_factor_verify" still
     * matches. The returned LoginResult carries either the user or the two-factor body, never
     * both. When called outside login, its exceptions reach the caller unwrapped.
     */
    fun toLoginResult(response2FA: Response2FA): LoginResult {
        return when (response2FA.type.uppercase()) {
            "SUCCESS_LOGIN" -> {
                val response = response2FA.toOtpLoginResponse()
                val loggedUser = LoggedUser(
                    response.user,
                    AccessToken(response.accessToken),
                )
                // The session is written only for a completed login, and two-factor responses
                // leave it as it was.
                sessionUpdater.update(loggedUser)
                LoginResult(loggedUser = loggedUser, loginBody = null)
            }

            "TWO_FACTOR_VALIDATE",
            "TWO_FACTOR_VERIFY",
            -> {
                // The same TwoFactorLoginBody parse serves both two-factor types. If parsing
                // throws, login reports the exception as OutcomeFailure.
                val loginBody: TwoFactorLoginBody = Gson().fromJson(response2FA.data, TwoFactorLoginBody::class.java)
                LoginResult(loggedUser = null, loginBody = loginBody)
            }

            else -> handleError(
                ApiError(
                    UNKNOWN_RESPONSE_TYPE,
                    HttpURLConnection.HTTP_NOT_FOUND,
                    HttpURLConnection.HTTP_NOT_FOUND,
                ),
            )
        }
    }

    companion object {
        private const val INVALID_DOMAIN = "INVALID_DOMAIN"
        private const val NOT_ALLOWED = "NOT_ALLOWED"
        /**
         * Used as the message when the response type is not recognised. The accompanying 404
         * values fail both connection checks, so the body code decides between
         * InvalidDomainException and RegistrationException.
         */
        private const val UNKNOWN_RESPONSE_TYPE = "Unknown response type"
    }

    /**
     * The connection status codes win over any body code. INVALID_DOMAIN and NOT_ALLOWED map to
     * InvalidDomainException carrying the message. Everything else becomes RegistrationException
     * holding the parsed code, which is null when no code was parsed.
     */
    fun handleError(error: ApiError): Nothing {
        val httpResponseCode = error.statusCode
        val message = error.message
        val serverRAWError = error.body
        val errorCode = serverRAWError?.toWSError()?.code
        when {
            // status codes for connection failures
            httpResponseCode == 602 -> throw NoConnectionException(message)
            httpResponseCode == 601 -> throw NoConnectionException(message)
            errorCode == INVALID_DOMAIN || errorCode == NOT_ALLOWED -> throw InvalidDomainException(message)
            else -> throw RegistrationException(errorCode)
        }
    }
}
