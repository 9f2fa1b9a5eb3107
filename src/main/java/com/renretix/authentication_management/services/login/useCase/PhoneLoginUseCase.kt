/*
 * Logs a user in by phone number and returns a LocationOutcome instead of throwing. login asks the
 * repository for a login. On success it builds a LoggedUser from the response's user and access
 * token, stores it through the session updater, and wraps it as OutcomeSuccess. On an API failure
 * handleError always throws a typed exception, and login's catch turns that exception into
 * OutcomeFailure.
 */
package com.renretix.authentication_management.services.login.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.NonAssociatedUsrException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.errors.toWSError
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.util.concurrent.CancellationException
import com.renretix.authentication_management.services.login.repository.PhoneLoginRepository
import com.renretix.authentication_management.services.login.repository.PhoneLoginRepositoryImpl
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl

class PhoneLoginUseCase(
    repository: PhoneLoginRepositoryImpl,
    sessionUpdater: SessionUpdaterImpl,
) {
    /**
     * The constructor takes the concrete implementations, but these fields use the interface
     * types, so the class calls only interface members.
     */
    private val repository: PhoneLoginRepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater
    private val gson = Gson()

    suspend fun login(phone: String): LocationOutcome<LoggedUser> = try {
        when (val result = repository.login(phone)) {
            is ApiResult.Success -> {
                val response = result.data
                val user = LoggedUser(
                    response.user,
                    AccessToken(response.accessToken),
                )
                // The session is stored before the outcome is built, so if update throws, the
                // login is reported as OutcomeFailure rather than success.
                sessionUpdater.update(user)
                LocationOutcome.OutcomeSuccess(user)
            }
            is ApiResult.Failure -> handleError(result.error)
        }
    } catch (cancellation: CancellationException) {
        // Rethrown so that cancelling the calling coroutine still cancels it, instead of being
        // reported as a failed login.
        throw cancellation
    } catch (exception: Exception) {
        // Also catches the exceptions thrown by handleError, so API errors arrive here as
        // NoConnectionException, NonAssociatedUsrException or RegistrationException.
        LocationOutcome.OutcomeFailure(exception)
    }

    companion object {
        private const val NON_ASSOCIATED_USR = "NON_ASSOCIATED_USR"
    }

    /**
     * The status code is checked before the body code. For example, a 601 response whose body code
     * is NON_ASSOCIATED_USR still throws NoConnectionException, and a null code falls through to
     * RegistrationException.
     */
    fun handleError(error: ApiError): Nothing {
        val httpResponseCode = error.statusCode
        val message = error.message
        val serverRAWError = error.body
        // A body that is empty or not valid JSON leaves the code null.
        val errorCode = serverRAWError?.toWSError()?.code
        when {
            // status codes for connection failures
            httpResponseCode == 602 -> throw NoConnectionException(message)
            httpResponseCode == 601 -> throw NoConnectionException(message)
            errorCode == NON_ASSOCIATED_USR -> throw NonAssociatedUsrException(message)
            else -> throw RegistrationException(message)
        }
    }
}
