/*
 * Logs the user out on the server and, only when the server reports success, through the
 * third-party provider as well. Both userId() and userHash() must return values. If either is
 * null, its own exception is thrown and turned into UseCaseResult.Failure before any network call.
 * Cancellation is rethrown, and every other exception becomes Failure.
 */
package com.renretix.logout.domain.useCases

import com.renretix.logout.domain.useCases.exceptions.InvalidUserIdException
import com.renretix.logout.domain.useCases.exceptions.LogoutException
import com.renretix.logout.services.ThirdPartyLogoutProvider
import com.renretix.logout.services.repositories.NetworkLogoutRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.util.concurrent.CancellationException
import com.renretix.logout.services.repositories.LogoutRepository
import com.renretix.my_favorites.extensions.UseCaseResult
import com.renretix.commons.properties.UserProperties
import com.renretix.logout.domain.useCases.exceptions.InvalidHashException

class LogoutUseCase(
    repository: NetworkLogoutRepository,
    private val thirdPartyLogoutProvider: ThirdPartyLogoutProvider,
    private val userProperties: UserProperties
) {
    private val repository: LogoutRepository = repository

    suspend operator fun invoke(): UseCaseResult<Boolean> {
        return try {
            val userId = userProperties.userId() ?: throw InvalidUserIdException()
            // The hash from userHash() is what gets sent as the token argument of logout.
            val userToken = userProperties.userHash() ?: throw InvalidHashException()
            val response = repository.logout(userId, userToken)
            when (response) {
                is ApiResult.Success -> {
                    // When the server answers with success false, the provider is not called and
                    // Success(false) is returned.
                    if (response.data.success) {
                        // If the provider throws, the catch below returns Failure even though the
                        // server logout already succeeded.
                        thirdPartyLogoutProvider.logout()
                    }
                    UseCaseResult.Success(response.data.success)
                }

                is ApiResult.Failure -> throw LogoutException()
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so that cancelling the coroutine is not turned into UseCaseResult.Failure by
            // the generic catch.
            throw cancellationException
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }
    }
}
