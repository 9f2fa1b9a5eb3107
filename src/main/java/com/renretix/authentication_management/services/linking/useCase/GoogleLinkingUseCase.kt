/*
 * Links a Google account the same way: the repository call's result is either turned into a stored
 * and returned LoggedUser or into a thrown exception. Any exception is converted by invoke into
 * OutcomeFailure. Coroutine cancellation is the only error passed up to the caller.
 */
package com.renretix.authentication_management.services.linking.useCase

import com.renretix.authentication_management.exceptions.LinkingException
import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.services.commons.models.session.AccessToken
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.linking.repository.LinkingRepository
import com.renretix.authentication_management.services.commons.session.SessionUpdater
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.apiclients.manager.ApiError
import java.util.concurrent.CancellationException

class GoogleLinkingUseCase(
    private val repository: LinkingRepository,
    private val sessionUpdater: SessionUpdater
) {

    suspend operator fun invoke(
        socialID: String,
        socialToken: String,
        email: String?
    ): LocationOutcome<LoggedUser> = try {
        when (val response: ApiResult<LoginResponse> = repository.linkGoogle(socialID, socialToken, email)) {
            is ApiResult.Success -> {
                val data = response.value
                val loggedUser = LoggedUser(data.user, AccessToken(data.accessToken))
                // If update fails after a successful API call, the result is still OutcomeFailure,
                // although the account is linked on the server.
                sessionUpdater.update(loggedUser)
                LocationOutcome.OutcomeSuccess(loggedUser)
            }

            is ApiResult.Failure -> handleLinkingError(response.error)
        }
    } catch (error: CancellationException) {
        // Rethrowing keeps structured cancellation intact; if the generic catch came first, a
        // cancelled caller would receive a failure value.
        throw error
    } catch (error: Exception) {
        LocationOutcome.OutcomeFailure(error)
    }

    // 601 and 602 are the connection failure codes
    private fun handleLinkingError(error: ApiError): Nothing = when (error.code) {
        // Any code other than these two, including an unknown one, maps to LinkingException with
        // the API message.
        601, 602 -> throw NoConnectionException(error.message)
        else -> throw LinkingException(error.message)
    }
}
