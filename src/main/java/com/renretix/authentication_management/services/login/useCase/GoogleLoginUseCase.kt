/*
 * Logs a user in through Google by email and reports the outcome as a UseCaseResult. On success,
 * it builds a LoggedUser, records it through the session updater and returns it. A repository
 * failure goes to handleError, and invoke turns the exception it throws into a Failure, while
 * cancellation is rethrown. handleError maps each failure to a no-connection, invalid-domain or
 * registration exception.
 */
package com.renretix.authentication_management.services.login.useCase

import com.google.gson.Gson
import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.errors.toWSError
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login.repository.implementations.LoginRepositoryImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.main.managers.usersession.UserSessionManager
import g00.LoginRepository
import q61.LoginFailure
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import v00.UseCaseResult
import java.util.concurrent.CancellationException

class GoogleLoginUseCase(
    repository: LoginRepositoryImpl,
    sessionUpdater: UserSessionManager,
) {
    private val repository: LoginRepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater
    private val gson = Gson()

    /**
     * Body codes that map to InvalidDomainException.
     */
    companion object {
        private const val INVALID_DOMAIN = "INVALID_DOMAIN"
        private const val NOT_ALLOWED = "NOT_ALLOWED"
    }

    /**
     * Silences the static-analysis rule against catching the broad Exception type below.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(email: String): UseCaseResult<LoggedUser> = try {
        val result = when (val apiResult = repository.loginGoogle(email)) {
            is ApiResult.Success -> apiResult.a().let {
                LoggedUser(it.b(), AccessToken(it.a())).also { user -> sessionUpdater.update(user) }
            }

            is ApiResult.Failure -> handleError(apiResult.a())
        }
        UseCaseResult.Success(result)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of becoming a Failure.
        throw e
    } catch (exception: Exception) {
        UseCaseResult.Failure(exception)
    }

    /**
     * The connection check wins over the body. For example, a b() of 601 with a body code of
     * INVALID_DOMAIN still throws NoConnectionException.
     */
    fun handleError(e: LoginFailure): Nothing {
        val responseCode = e.b()

        // The body is parsed before the connection check; a body that is empty or malformed
        // leaves the code null, so 601 or 602 is still looked at.
        val parsedCode = e.a()?.toWSError()?.code

        // these response codes mean there is no connection
        when (responseCode) {
            602, 601 -> throw NoConnectionException(e.c())
        }

        // For example, NOT_ALLOWED gives InvalidDomainException, while any unlisted code gives
        // RegistrationException, and both use c() as the message.
        when (parsedCode) {
            // A null parsedCode, meaning there was no readable body, falls to RegistrationException.
            INVALID_DOMAIN, NOT_ALLOWED -> throw InvalidDomainException(e.c())
            else -> throw RegistrationException(e.c())
        }
    }
}
