/*
 * Fetches channels from the repository and maps the ApiResult to a UseCaseResult. A failure's
 * error message is wrapped in a new Throwable, using an empty string when the message is null. Any
 * other thrown exception also becomes a failure.
 */
package com.renretix.phone_validation.services.channels.useCase

import com.renretix.servicecore.apiclients.manager.ApiResult
import model.Channels
import repository.BottomNavigationService
import com.renretix.my_favorites.extensions.UseCaseResult
import java.util.concurrent.CancellationException

class GetChannelsUseCase(private val repository: BottomNavigationService) {

    suspend operator fun invoke(): UseCaseResult<Channels> {
        return try {
            when (val result = repository.getChannels()) {
                is ApiResult.Success -> UseCaseResult.Success(result.data)
                is ApiResult.Failure -> UseCaseResult.Failure(Throwable(result.error.message ?: ""))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failure.
            throw e
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }
    }
}
