package com.renretix.authentication_management.services.login_methods.useCase

import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.login_methods.models.LoginMethodsResult
import com.renretix.authentication_management.services.login_methods.repository.LoginMethodsRepository

import java.util.concurrent.CancellationException

import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Use case for fetching available login methods.
 *
 * Repository failures are returned as a failed [LocationOutcome] carrying the error message.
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
    suspend fun fetchLoginMethods(): LocationOutcome<LoginMethodsResult> = try {
        when (val result = loginMethodsRepository.getLoginMethods()) {
            is ApiResult.Success -> LocationOutcome.OutcomeSuccess(result.data)
            is ApiResult.Failure -> LocationOutcome.OutcomeFailure(Throwable(result.error.message ?: ""))
        }
    } catch (exception: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a failed
        // fetch.
        throw exception
    } catch (exception: Exception) {
        // Any other exception from the repository becomes a Failure, so callers never see it
        // thrown.
        LocationOutcome.OutcomeFailure(exception)
    }
}
