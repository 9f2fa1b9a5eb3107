/*
 * Asks the repository to review an agreement for an info version and wraps the answer in a
 * UseCaseResult. On API success the response's disabled-product-comment flag goes into Eligible.
 * On API failure mapError either returns Failed or throws. invoke's catch turns any thrown
 * exception into UseCaseResult.Failure and lets cancellation pass through.
 */
package com.renretix.compliance.view.compliance.useCases

import ai0.BasketDataRepository
import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.compliance.domain.models.exceptions.NoConnectionException
import com.renretix.compliance.domain.services.dtos.AgreementResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import mm1.ApiError
import xh0.ComplianceResult
import ci0.UseCaseResult
import vh0.ComplianceErrorMapper
import kotlin.coroutines.cancellation.CancellationException

class ReviewAgreementUseCase(
    repository: BottomNavigationService,
    private val errorHandler: ComplianceErrorMapper,
) {
    private val repository: BasketDataRepository = repository

    suspend operator fun invoke(
        infoVersionId: Long,
    ): UseCaseResult<ComplianceResult> {
        return try {
            val result = repository.reviewAgreement(infoVersionId)
            val mapped = when (result) {
                is ApiResult.Success -> ComplianceResult.Eligible(
                    disabledProductComment = (result.data as AgreementResponse).isDisabledProductComment
                )
                is ApiResult.Failure -> mapError(result.error)
            }
            UseCaseResult.Success(mapped)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            UseCaseResult.Failure(throwable)
        }
    }

    fun mapError(apiError: ApiError): ComplianceResult.Failed {
        // Unlike RecordAgreementUseCase, a 500 code is not special here, so it falls to the else
        // branch and becomes a Failed value.
        return when (apiError.code) {
            // 601 and 602 mean the request never reached the server
            601, 602 -> {
                throw NoConnectionException()
            }

            else -> ComplianceResult.Failed(
                errorHandler.toComplianceError(apiError),
            )
        }
    }
}
