/*
 * Turns the validator's ApiResult into an Outcome. Success data is wrapped directly, while
 * failures are thrown as exceptions and then caught into Outcome.Failure, so callers only ever
 * receive the two Outcome cases.
 */
package com.renretix.phone_validation.view.validationConfirmation.domain.useCases

import com.renretix.phone_validation.domain.exceptions.NoConnectionException
import com.renretix.phone_validation.domain.exceptions.UseCaseException
import com.renretix.phone_validation.view.validationConfirmation.domain.services.repositories.implementations.NetworkAccountValidator
import com.renretix.servicecore.apiclients.manager.ApiResult
import outcome.Outcome
import validation.ValidationResponse
import java.util.concurrent.CancellationException

class ValidationConfirmationUseCases(private val validationRepository: NetworkAccountValidator) {
    suspend fun validate(): Outcome<ValidationResponse> = try {
        when (val result = validationRepository.validate()) {
            is ApiResult.Success -> {
                Outcome.Success(result.data)
            }
            is ApiResult.Failure -> {
                when (result.error.code) {
                    // Codes 601 and 602 become NoConnectionException, and any other code becomes
                    // UseCaseException.
                    601, 602 -> throw NoConnectionException()
                    else -> throw UseCaseException()
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of being reported as a
        // Failure.
        if (e is CancellationException) throw e
        Outcome.Failure(e)
    }
}
