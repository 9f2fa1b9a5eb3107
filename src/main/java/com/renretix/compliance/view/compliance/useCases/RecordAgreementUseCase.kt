/*
 * Records the user's agreement to an info version through the repository and wraps the outcome in
 * a UseCaseResult. An API success becomes Recorded. An API failure goes through mapError, which
 * either returns a Failed value or throws. Anything thrown, including mapError's exceptions, is
 * caught in invoke and returned as UseCaseResult.Failure.
 */
package com.renretix.compliance.view.compliance.useCases

import ai0.BasketDataRepository
import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.compliance.domain.models.exceptions.NoConnectionException
import com.renretix.compliance.domain.models.exceptions.UseCaseException
import com.renretix.servicecore.apiclients.manager.ApiResult
import mm1.ApiError
import xh0.AgreementRecordResult
import ci0.UseCaseResult
import vh0.ComplianceErrorMapper
import kotlin.coroutines.cancellation.CancellationException

internal class RecordAgreementUseCase(
    repository: BottomNavigationService,
    private val errorHandler: ComplianceErrorMapper,
) {
    private val repository: BasketDataRepository = repository

    suspend operator fun invoke(
        infoVersionId: Long,
    ): UseCaseResult<AgreementRecordResult> {
        return try {
            val result = repository.recordAgreement(infoVersionId)
            val mapped = when (result) {
                is ApiResult.Success -> AgreementRecordResult.Recorded
                is ApiResult.Failure -> mapError(result.error)
            }
            UseCaseResult.Success(mapped)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            // A 500 or a 601/602 code ends up here, as Failure holding UseCaseException or
            // NoConnectionException, rather than as a Failed result inside Success.
            UseCaseResult.Failure(throwable)
        }
    }

    fun mapError(apiError: ApiError): AgreementRecordResult.Failed {
        return when (apiError.code) {
            500 -> {
                throw UseCaseException()
            }

            // 601 and 602 mean the request never reached the server
            601, 602 -> {
                throw NoConnectionException()
            }

            else -> AgreementRecordResult.Failed(
                errorHandler.toComplianceError(apiError),
            )
        }
    }
}
