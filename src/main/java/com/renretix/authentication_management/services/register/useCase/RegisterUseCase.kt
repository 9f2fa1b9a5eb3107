/*
 * Registers a user through the repository and turns the reply into a LocationOutcome. On success
 * it builds a LoggedUser from the returned user and access token, passes it to the session
 * updater, and then wraps it as OutcomeSuccess. On failure, handleError maps the ApiError to a
 * typed exception, and invoke's own catch turns that exception into OutcomeFailure. Callers
 * therefore see errors only as outcomes, except for cancellation.
 */
package com.renretix.authentication_management.services.register.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.PhoneRegisterDeniedException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.errors.toWSError
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome.OutcomeFailure
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome.OutcomeSuccess
import com.renretix.authentication_management.services.register.models.RegisterRequest
import com.renretix.authentication_management.services.register.repository.RegistrationRepository
import com.renretix.authentication_management.services.register.repository.implementations.NetworkRegistrationRepository
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import java.util.concurrent.CancellationException

class RegisterUseCase(
    repository: NetworkRegistrationRepository,
    sessionUpdater: SessionUpdaterImpl,
) {

    /**
     * Stored under the interface type, so the rest of the class relies only on
     * RegistrationRepository members, even though the constructor asks for the network
     * implementation.
     */
    private val repository: RegistrationRepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater
    private val gson = Gson()

    suspend operator fun invoke(request: RegisterRequest): LocationOutcome<LoggedUser> {
        return try {
            when (val result = repository.register(request)) {
                is ApiResult.Success -> {
                    val response = result.data
                    val user = LoggedUser(
                        user = response.user,
                        accessToken = AccessToken(response.accessToken),
                    )
                    // The session is updated before the success outcome is built; if update
                    // throws, the catch below returns OutcomeFailure and the user is not handed
                    // back.
                    sessionUpdater.update(user)
                    OutcomeSuccess(user)
                }
                is ApiResult.Failure -> handleError(result.error)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failed registration.
            throw e
        } catch (e: Exception) {
            OutcomeFailure(e)
        }
    }

    /**
     * Always throws; inside invoke the exception is caught and becomes OutcomeFailure, but a
     * direct caller receives it unwrapped.
     */
    fun handleError(apiError: ApiError): Nothing {
        val statusCode = apiError.statusCode
        val message = apiError.message
        // A null body leaves errorCode null, which matches no code below and ends in
        // RegistrationException. Unparseable JSON also leaves errorCode null.
        val errorCode = apiError.body?.toWSError()?.code

        // Branches are checked in order, so the status code wins: a 601 response whose body
        // carries PHONE_REGISTER_DENIED still ends as NoConnectionException.
        when {
            statusCode == 602 || statusCode == 601 -> throw NoConnectionException(message)
            errorCode == PHONE_REGISTER_DENIED -> throw PhoneRegisterDeniedException(message)
            // INVALID_DOMAIN and NOT_ALLOWED both map to InvalidDomainException; the codes are
            // compared as exact, case-sensitive strings.
            errorCode == INVALID_DOMAIN || errorCode == NOT_ALLOWED -> throw InvalidDomainException(message)
            else -> throw RegistrationException(message)
        }
    }

    companion object {
        private const val INVALID_DOMAIN = "INVALID_DOMAIN"
        private const val NOT_ALLOWED = "NOT_ALLOWED"
        private const val PHONE_REGISTER_DENIED = "PHONE_REGISTER_DENIED"
    }
}
