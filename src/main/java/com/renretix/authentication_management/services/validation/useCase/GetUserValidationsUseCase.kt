/*
 * Fetches the user validations from the repository and returns them as a LocationOutcome. A
 * successful reply is unwrapped to its validations list. A failure is turned into a thrown
 * exception by handleError, which invoke catches and returns as OutcomeFailure, while cancellation
 * is rethrown rather than wrapped.
 */
package com.renretix.authentication_management.services.validation.useCase

import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.UserValidationException
import com.renretix.authentication_management.services.validation.models.UserValidation
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome.OutcomeFailure
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome.OutcomeSuccess
import com.renretix.authentication_management.services.validation.repository.UserValidationRepository
import com.renretix.authentication_management.services.validation.repository.UserValidationRepositoryImpl
import com.renretix.servicecore.apiclients.manager.ApiError
import java.util.concurrent.CancellationException

class GetUserValidationsUseCase(
    repository: UserValidationRepositoryImpl,
) {

    private val repository: UserValidationRepository = repository

    /**
     * An empty validations list still yields OutcomeSuccess; only a Failure result or a thrown
     * exception produces OutcomeFailure.
     */
    suspend operator fun invoke(): LocationOutcome<List<UserValidation>> {
        return try {
            when (val result = repository.getUserValidations()) {
                is ApiResult.Success -> OutcomeSuccess(result.data.validations)
                is ApiResult.Failure -> handleError(result.error)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OutcomeFailure(e)
        }
    }

    fun handleError(apiError: ApiError): Nothing {
        val statusCode = apiError.statusCode
        val message = apiError.message
        // Only the status code decides the exception and the body is never read, so every status
        // other than 601 and 602 becomes UserValidationException.
        when (statusCode) {
            601, 602 -> throw NoConnectionException(message)
            else -> throw UserValidationException(message)
        }
    }
}
