package com.renretix.authentication_management.services.linking.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidCredentialsException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.errors.toWSError
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.authentication_management.services.commons.outcome.OutcomeResult
import com.renretix.authentication_management.services.linking.repository.LinkingRepository
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import java.util.concurrent.CancellationException

/**
 * Use case for linking an email and password to the current account, behind a challenge token.
 */
class EmailLinkingUseCase(
    repository: LinkingRepository,
    sessionUpdater: SessionUpdaterImpl,
) {

    private val repository: LinkingRepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater

    private val gson = Gson()

    /**
     * Links an email address to the current account.
     *
     * On success: the session is updated and [OutcomeResult.Success]
     * is returned with the updated [LoggedUser].
     *
     * On failure: returns [OutcomeResult.Failure] with a domain-specific exception
     * such as [InvalidCredentialsException], [NoConnectionException], or [RegistrationException].
     *
     * @param email The email address to link to the account.
     * @param password The password for the email account.
     * @param challengeToken The challenge token from a previous authentication step.
     * @return [OutcomeResult] containing the updated [LoggedUser] on success,
     *         or a domain-specific exception on failure.
     * @throws CancellationException if the coroutine is cancelled.
     */
    suspend fun linkEmail(email: String, password: String, challengeToken: String): OutcomeResult<LoggedUser> {
        return try {
            when (val response = repository.linkEmail(challengeToken, email, password)) {
                is ApiResult.Success -> {
                    val loginResponse = response.value
                    // The session is updated before the result is returned, so callers see an
                    // already-persisted user on success.
                    val loggedUser = LoggedUser(loginResponse.user, AccessToken(loginResponse.accessToken))
                    sessionUpdater.update(loggedUser)
                    OutcomeResult.Success(loggedUser)
                }
                is ApiResult.Failure -> handleError(response.error)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This also catches the exception thrown by handleError, so API errors reach the
            // caller as Failure rather than being thrown.
            OutcomeResult.Failure(e)
        }
    }

    /**
     * Maps API errors to domain-specific exceptions.
     *
     * @param error The [ApiError] containing the API error details.
     * @throws NoConnectionException when there is a network connection issue.
     * @throws InvalidCredentialsException when credentials are invalid.
     * @throws RegistrationException for other errors.
     */
    fun handleError(error: ApiError): Nothing {
        val statusCode = error.statusCode
        val message = error.message
        val errorBody = error.body
        // Only the code field of the body is read; a body that is empty or not valid JSON leaves
        // the code null.
        val errorCode = errorBody?.toWSError()?.code

        when {
            // Status codes 601 and 602 are checked first, so they map to NoConnectionException
            // whatever error code the body holds.
            statusCode == 602 || statusCode == 601 ->
                throw NoConnectionException(message)
            errorCode == INVALID_CREDENTIALS -> throw InvalidCredentialsException(message)
            else -> throw RegistrationException(message)
        }
    }

    companion object {
        /**
         * Linking compares against this code, while login compares against
         * USR_INVALID_CREDENTIALS, so the two use cases cannot share it.
         */
        private const val INVALID_CREDENTIALS = "INVALID_CREDENTIALS"
    }
}
