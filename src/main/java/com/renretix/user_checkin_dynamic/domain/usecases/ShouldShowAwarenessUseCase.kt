/*
 * Turns the campaign lookup into a yes/no decision on showing the awareness step. On success the
 * answer comes from the campaign's own shouldShowAwareness(). On error the carried exception is
 * sent to the report handler and the answer falls back to false, so the caller gets a result
 * object instead of the error.
 */
package com.renretix.user_checkin_dynamic.domain.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import awarenessresult.ShouldShowAwarenessResult
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import errorreport.ErrorReport.ErrorReportBuilder
import campaignresult.CampaignResult

class ShouldShowAwarenessUseCase(
    private val getCampaignUseCase: GetCampaignUseCase,
    private val reportHandlerInterface: ReportHandlerInterface
) {
    suspend operator fun invoke(): ShouldShowAwarenessResult {
        return when (val campaign = getCampaignUseCase()) {
            is CampaignResult.CampaignResultSuccess -> ShouldShowAwarenessResult(
                shouldShowAwareness = campaign.campaign.shouldShowAwareness()
            )
            is CampaignResult.CampaignResultError -> {
                // Reported as a RUNTIME error under the LOCATION trace owner; the recorded method
                // name is the campaign use case's, marking where the failure came from.
                reportHandlerInterface.report(
                    ErrorReportBuilder().create(
                    projectName = PROJECT_NAME,
                    origin = TraceOwnerEnum.LOCATION,
                    exception = campaign.exception,
                    methodName = EVENT_NAME,
                    className = USE_CASE,
                    errorType = ErrorType.RUNTIME
                ))
                // Falling back to false means a failed campaign lookup hides the awareness step.
                ShouldShowAwarenessResult(
                    shouldShowAwareness = false
                )
            }
        }
    }

    companion object {
        private const val USE_CASE = "ShouldShowAwarenessUseCase"
        private const val PROJECT_NAME = "user_checkin_dynamic"
        private const val EVENT_NAME = "getCampaignUseCase"
    }
}
