/*
 * Fetches a recache token for a reference and a payment reference. It uses the gateway token from
 * the current payment configuration. The data source's response is returned unchanged whether it
 * succeeds or fails. Reporting a failure is only a side effect.
 */
package com.renretix.fintech_challenges.spreedly.domain.usecase

import com.renretix.fintech_challenges.core.exception.FintechChallengesRecacheException
import com.renretix.fintech_challenges.paymentconfig.domain.PaymentConfigRepository
import com.renretix.fintech_challenges.spreedly.SpreedlyResponse
import com.renretix.fintech_challenges.spreedly.data.datasource.GetRecacheTokenRemoteDataSource
import reporting.ChallengesReportLogger
import com.renretix.models.errors.ServiceError
import response.ServiceResponse

class RecacheSpreedly(
    private val getRecacheTokenDataSource: GetRecacheTokenRemoteDataSource,
    private val paymentConfigRepository: PaymentConfigRepository,
    private val challengesReportLogger: ChallengesReportLogger,
) {
    suspend operator fun invoke(reference: String, paymentReference: String): ServiceResponse<SpreedlyResponse> {
        // If the payment config, its gateway or the token is missing, no request is made and a
        // MissingToken failure is returned with every other field null.
        val token = paymentConfigRepository.paymentConfig?.gateway()?.token()
            ?: return ServiceResponse.Failure(ServiceError.MissingToken, null, null, null)
        val response = getRecacheTokenDataSource.getRecacheToken(reference, token, paymentReference)
        // Only failures whose shouldReport() is true are logged; successes and other failures pass
        // through silently.
        if(response is ServiceResponse.Failure && response.shouldReport()) {
            // The error type is the simple class name of the failure's cause. The billing message
            // joins the transaction message and the first error's text, with empty strings for
            // missing parts. If both are absent it falls back to a fixed text, e.g. message
            // "Declined" with no errors gives "Declined".
            challengesReportLogger.report(
                FintechChallengesRecacheException(
                    FintechChallengesRecacheException.buildMessage(
                        errorCode = response.code,
                        description = "Error to get recache token.",
                        errorType = response.cause.javaClass.simpleName,
                        billingServiceErrorMessage = (response.data?.transaction()?.message().orEmpty() +
                                response.data?.transaction()?.errors()?.firstOrNull()?.text().orEmpty())
                            .ifEmpty {
                                "Error response not found."
                            },
                    )
                ), "challenges_recache_exception"
            )
        }
        return response
    }
}
