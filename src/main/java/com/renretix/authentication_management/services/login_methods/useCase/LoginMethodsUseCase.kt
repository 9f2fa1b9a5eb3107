package com.renretix.authentication_management.services.login_methods.useCase

import loginmethods.LoginMethodsRepository
import loginmodels.LoginMethods
import outcome.OutcomeResult

import java.util.concurrent.CancellationException

import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Use case for fetching available login methods.
 *
 * Repository failures are returned as a failed [OutcomeResult] carrying the error message.
 *
 * @property loginMethodsRepository Data source providing access to login method configuration.
 */
class LoginMethodsUseCase(
    private val loginMethodsRepository: LoginMethodsRepository,
) {

    /**
     * Repository errors become a Failure; a null error message does not stop the Failure from
     * being built.
     */
    suspend fun fetchLoginMethods(): OutcomeResult<LoginMethods> = try {
        when (val result = loginMethodsRepository.getLoginMethods()) {
            is ApiResult.Success -> OutcomeResult.Success(result.data)
            is ApiResult.Error -> OutcomeResult.Failure(Throwable(result.error.message ?: ""))
        }
    } catch (exception: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a failed
        // fetch.
        throw exception
    } catch (exception: Exception) {
        // Any other exception from the repository becomes a Failure, so callers never see it
        // thrown.
        OutcomeResult.Failure(exception)
    }
}
