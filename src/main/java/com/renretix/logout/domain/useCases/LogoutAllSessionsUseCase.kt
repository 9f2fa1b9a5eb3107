/*
 * Reads the user id and token from UserProperties and sends them to the logout-all repository. It
 * returns the server's success flag, which may be false, wrapped in UseCaseResult.Success.
 */
package com.renretix.logout.domain.useCases

import com.renretix.logout.domain.useCases.exceptions.InvalidUserIdException
import com.renretix.logout.domain.useCases.exceptions.LogoutException
import com.renretix.logout.services.repositories.NetworkLogoutAllSessionsRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.util.concurrent.CancellationException
import logoutrepositories.LogoutAllSessionsRepository
import com.renretix.my_favorites.extensions.UseCaseResult
import userproperties.UserProperties

/**
 * Ends every session of the current user and folds all failures into UseCaseResult.Failure.
 */
class LogoutAllSessionsUseCase(
    repository: NetworkLogoutAllSessionsRepository,
    private val userProperties: UserProperties
) {
    private val repository: LogoutAllSessionsRepository = repository

    suspend operator fun invoke(): UseCaseResult<Boolean> {
        return try {
            // A null userId throws InvalidUserIdException, which the generic catch turns into
            // Failure, so the repository is never called.
            val userId = userProperties.userId ?: throw InvalidUserIdException()
            // Unlike userId, the token is not checked before the call.
            val userToken = userProperties.token
            val response = repository.logout(userId, userToken)
            // An ApiResult.Failure throws LogoutException so that it ends in the same catch as
            // every other error.
            when (response) {
                is ApiResult.Success -> UseCaseResult.Success(response.data.success)
                is ApiResult.Failure -> throw LogoutException()
            }
        } catch (cancellationException: CancellationException) {
            // This catch must come before catch Exception, since CancellationException is an
            // Exception subclass and would otherwise be wrapped as Failure.
            throw cancellationException
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }
    }
}
