/*
 * Logs a user in through Facebook by email and reports the outcome as a UseCaseResult. On a
 * successful repository call, it builds a LoggedUser with an AccessToken and hands it to the
 * session updater before returning it. On a failure, it calls handleError, which always throws,
 * and invoke turns that exception into a Failure. Cancellation is rethrown rather than wrapped.
 */
package com.renretix.authentication_management.services.login.useCase

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.exceptions.UsrFacebookNoMailException
import com.renretix.authentication_management.models.FacebookErrors
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.login.repository.implementations.LoginRepositoryImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.main.managers.usersession.UserSessionManager
import a00.FacebookErrorBody
import g00.LoginRepository
import q61.LoginFailure
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import v00.UseCaseResult
import java.util.concurrent.CancellationException

class FacebookLoginUseCase(
    repository: LoginRepositoryImpl,
    sessionUpdater: UserSessionManager,
) {
    /**
     * Held as the LoginRepository and SessionUpdater types, although the constructor takes the
     * concrete classes.
     */
    private val repository: LoginRepository = repository
    private val sessionUpdater: SessionUpdater = sessionUpdater

    suspend operator fun invoke(email: String): UseCaseResult<LoggedUser> = try {
        val result = when (val apiResult = repository.loginFacebook(email)) {
            is ApiResult.Success -> apiResult.a().let {
                LoggedUser(it.b(), AccessToken(it.a())).also { user -> sessionUpdater.update(user) }
            }

            is ApiResult.Failure -> handleError(apiResult.a())
        }
        UseCaseResult.Success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (exception: Exception) {
        UseCaseResult.Failure(exception)
    }

    /**
     * The exception is chosen in order. A b() of 601 or 602 is checked first. Next, the body must
     * parse and carry the NO_EMAIL code. Anything else throws RegistrationException. For example,
     * a b() of 400 with a body whose parsed a() is USR_FACEBOOK_NO_MAIL ends in
     * UsrFacebookNoMailException.
     */
    fun handleError(error: LoginFailure): Nothing {
        // these response codes mean there is no connection
        if (error.b() == 602 || error.b() == 601) {
            throw NoConnectionException(error.c())
        }
        // A null body, malformed JSON or any other code leaves null here, so the elvis operator
        // throws RegistrationException with c() as the message.
        error.a()?.let { failure ->
            try {
                val facebookError = Gson().fromJson(failure, FacebookErrorBody::class.java)
                facebookError.takeIf { it.a() == FacebookErrors.NO_EMAIL.code }
            } catch (exception: JsonSyntaxException) {
                null
            }
        } ?: throw RegistrationException(error.c())

        // The message is the body parsed and re-serialized by Gson, or the raw body text if that
        // parse fails.
        throw UsrFacebookNoMailException(error.a()?.let { body ->
            try {
                val errorBody: FacebookErrorBody = Gson().fromJson(body, FacebookErrorBody::class.java)
                Gson().toJson(errorBody)
            } catch (exception: JsonSyntaxException) {
                body
            }
        })
    }
}
