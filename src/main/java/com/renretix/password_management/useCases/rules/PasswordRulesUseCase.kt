/*
 * Fetches the password rules from the repository and turns its ApiResult into a TaskResult. A
 * success carries the rule list through unchanged. An API failure is mapped to a typed exception
 * by throwRulesError, and the surrounding catch converts it into TaskResult.Failure. Callers
 * therefore receive failures as values, and only cancellation escapes as a throw.
 */
package com.renretix.password_management.useCases.rules

import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.my_account.services.model.PasswordRule
import com.renretix.password_management.useCases.exceptions.NoConnectionException
import com.renretix.password_management.useCases.rules.exceptions.PasswordRulesException
import com.renretix.servicecore.apiclients.manager.ApiResult
import repositories.BasketDataRepository
import repositories.BottomNavigationService
import results.TaskResult
import java.util.concurrent.CancellationException

class PasswordRulesUseCase(repository: BasketDataRepository) {

    private val repository: BottomNavigationService = repository

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchPasswordRules(): TaskResult<List<PasswordRule>> {
        return try {
            when (val apiResult = repository.getPasswordRules()) {
                is ApiResult.Success -> {
                    TaskResult.Success(
                        data = apiResult.data,
                    )
                }
                is ApiResult.Failure -> {
                    // This call never returns: its exception is caught below, so code 601 ends up
                    // as TaskResult.Failure wrapping NoConnectionException.
                    throwRulesError(apiError = apiResult.error)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation still propagates instead
            // of being reported as a Failure.
            throw e
        } catch (exception: Exception) {
            TaskResult.Failure(throwable = exception)
        }
    }

    /**
     * Returns Nothing, so it can stand as the Failure branch's value; the API message is kept on
     * either exception.
     */
    private fun throwRulesError(apiError: ApiError): Nothing {
        val errorCode = apiError.code
        val errorResult = apiError.message

        when (errorCode) {
            // Error codes reported when there is no connection
            601, 602 ->
                throw NoConnectionException(message = errorResult)

            else -> throw PasswordRulesException(message = errorResult)
        }
    }
}
