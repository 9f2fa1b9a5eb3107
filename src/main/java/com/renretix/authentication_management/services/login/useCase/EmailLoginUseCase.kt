package com.renretix.authentication_management.services.login.useCase

import apierror.ErrorResponse
import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidCredentialsException
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.errors.toWSError
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.servicecore.apiclients.manager.ApiResponse
import loginrepository.EmailLoginRepository
import loginrepositoryimpl.EmailLoginRepositoryImpl
import registerresult.RegisterPhoneResult
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import java.util.concurrent.CancellationException

/**
 * Use case for login with email and password.
 *
 * On success, the session is updated and [RegisterPhoneResult.Success] is returned.
 * On failure, errors are mapped to domain-specific exceptions via [handleError].
 */
class EmailLoginUseCase(
    repository: EmailLoginRepositoryImpl,
    sessionUpdater: SessionUpdaterImpl,
) {

    private val repository: EmailLoginRepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater

    private val gson = Gson()

    /**
     * Attempts to log in with email and password.
     *
     * Returns [RegisterPhoneResult.Success] with [LoggedUser] on success,
     * or [RegisterPhoneResult.Failure] with a domain-specific exception on error.
     *
     * Handled domain errors:
     * - [InvalidCredentialsException]: Invalid email or password
     * - [InvalidDomainException]: Email domain not allowed
     * - [NoConnectionException]: Network error
     * - [RegistrationException]: Other errors
     */
    suspend fun login(email: String, password: String): RegisterPhoneResult<LoggedUser> {
        return try {
            when (val response = repository.loginWithEmail(email, password)) {
                is ApiResponse.Success -> {
                    val loginResponse = response.value
                    val loggedUser = LoggedUser(loginResponse.user, AccessToken(loginResponse.token))
                    // The session is updated before returning, so a Success result always follows
                    // a completed session update.
                    sessionUpdater.update(loggedUser)
                    RegisterPhoneResult.Success(loggedUser)
                }
                is ApiResponse.Failure -> handleError(response.error)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions thrown by handleError land here too, so every API error is returned as
            // Failure, never thrown.
            RegisterPhoneResult.Failure(e)
        }
    }

    /**
     * Maps API errors to domain-specific exceptions.
     *
     * @param error The [ErrorResponse] containing the API error details.
     * @throws InvalidCredentialsException when credentials are invalid.
     * @throws InvalidDomainException when the email domain is not allowed.
     * @throws NoConnectionException when there is a network connection issue.
     * @throws RegistrationException for other errors.
     */
    fun handleError(error: ErrorResponse): Nothing {
        val statusCode = error.statusCode
        val message = error.message
        val errorBody = error.body
        // A null body gives a null error code, which only matches the final RegistrationException
        // branch unless the status code is 601 or 602.
        val errorCode = errorBody?.toWSError()?.code

        when {
            // The connection check runs before any error-code check, so those status codes win
            // over a credentials or domain error in the body.
            statusCode == 602 || statusCode == 601 ->
                throw NoConnectionException(message)
            errorCode == INVALID_CREDENTIALS -> throw InvalidCredentialsException(message)
            // INVALID_DOMAIN and NOT_ALLOWED both map to InvalidDomainException.
            errorCode == INVALID_DOMAIN || errorCode == NOT_ALLOWED -> throw InvalidDomainException(message)
            else -> throw RegistrationException(message)
        }
    }

    companion object {
        private const val INVALID_CREDENTIALS = "USR_INVALID_CREDENTIALS"
        private const val INVALID_DOMAIN = "INVALID_DOMAIN"
        private const val NOT_ALLOWED = "NOT_ALLOWED"
    }
}
