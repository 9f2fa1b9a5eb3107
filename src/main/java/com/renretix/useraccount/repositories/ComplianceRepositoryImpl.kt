/*
 * Turns the data source's ApiResult values into this repository's result types. Each call reaches
 * the data source once, with no caching or retry. A success maps straight across, while a failure
 * becomes a ServiceError through the file-level extension and then goes to the error handler,
 * whose output is wrapped in Failed.
 */
package com.renretix.useraccount.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.useraccount.services.datasources.ComplianceDataSource
import com.renretix.useraccount.services.error.ComplianceErrorHandler

internal class ComplianceRepositoryImpl(
    private val complianceDataSource: ComplianceDataSource,
    private val complianceErrorHandler: ComplianceErrorHandler
) : ComplianceRepository {

    override suspend fun recordAgreement(countryId: Long): RecordAgreementResult {
        // The when has no else, so Success and Failure must cover every ApiResult case; the
        // success payload is ignored.
        return when (val reviewAgreement = complianceDataSource.recordAgreement(countryId)) {
            is ApiResult.Success -> RecordAgreementResult.Success
            is ApiResult.Failure -> RecordAgreementResult.Failed(complianceErrorHandler.handleError(reviewAgreement.error.toServiceError()))
        }
    }

    override suspend fun reviewAgreement(countryId: Long): ReviewAgreementResult {
        // Only the didAgree flag is kept, so a false flag gives Success(false), not a failure.
        return when (val reviewAgreement = complianceDataSource.reviewAgreement(countryId)) {
            is ApiResult.Success -> setUpReviewAgreementResultSuccess(reviewAgreement.value.didAgree)
            is ApiResult.Failure -> setUpReviewAgreementResultFailed(reviewAgreement.error.toServiceError())
        }
    }

    private fun setUpReviewAgreementResultSuccess(success: Boolean) = ReviewAgreementResult.Success(success)

    /**
     * The service error is passed through to the handler unchanged.
     */
    private fun setUpReviewAgreementResultFailed(serviceError: ServiceError): ReviewAgreementResult {
        val complianceError = complianceErrorHandler.handleError(serviceError)
        return ReviewAgreementResult.Failed(complianceError)
    }
}

/**
 * Copies the four fields by position, so they must match ServiceError's constructor order.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
