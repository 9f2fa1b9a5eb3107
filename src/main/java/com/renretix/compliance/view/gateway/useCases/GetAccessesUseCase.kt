/*
 * Fetches an account's accesses from the repository and wraps the outcome in a UseCaseResult. A
 * successful API result becomes Success. A failed one is mapped to a thrown exception, which the
 * outer catch turns into Failure. Any Exception from the repository ends up as Failure the same
 * way.
 */
package com.renretix.compliance.view.gateway.useCases

import ci0.UseCaseResult
import com.renretix.compliance.domain.models.exceptions.NoConnectionException
import com.renretix.compliance.domain.models.exceptions.UseCaseException
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.util.concurrent.CancellationException
import mm1.ApiError
import wh0.AccessModel
import zh0.AccessRepository
import zh0.AccessRepositoryDependency

class GetAccessesUseCase(
    repository: AccessRepositoryDependency,
) {

    private val repository: AccessRepository = repository

    suspend fun getAccesses(accountId: Long): UseCaseResult<AccessModel> =
        try {
            when (val result = repository.getAccesses(accountId)) {
                is ApiResult.Success -> UseCaseResult.Success(result.value)
                is ApiResult.Failure -> result.value.throwMappedError()
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a
            // Failure.
            throw cancellationException
        } catch (exception: Exception) {
            UseCaseResult.Failure(exception)
        }

    // Codes 601 and 602 mean the request could not reach the server.
    private fun ApiError.throwMappedError(): Nothing = when (code()) {
        // Any other code, for example 500, becomes a generic UseCaseException.
        601, 602 -> throw NoConnectionException()
        else -> throw UseCaseException()
    }
}
