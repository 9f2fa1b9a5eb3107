/*
 * Decides whether the awareness prompt should be shown. When location services are off it returns
 * false without asking for a campaign. Otherwise a campaign Success gives the campaign's own
 * showAwareness answer, while a Failure is reported through the report handler and also becomes
 * false, so the caller gets a plain result instead of the failure.
 */
package com.renretix.user_checkin_dynamic.domain.usecases

import bg2.ShowAwarenessResult
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.user_checkin.on_boarding.services.sources.LocationServices
import jg2.DataResult
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

public class ShouldShowAwarenessUseCaseImpl(
    private val getCampaignUseCase: GetCampaignUseCase,
    private val reportHandlerInterface: ReportHandler,
    private val locationServices: LocationServices
) : ShouldShowAwarenessUseCase {

    companion object {
        private const val PROJECT_NAME = "user_checkin_dynamic"
        private const val USE_CASE = "ShouldShowAwarenessUseCase"
        private const val EVENT_NAME = "getCampaignUseCase"
    }

    /**
     * The location check comes first, so a disabled location service means no campaign lookup and
     * no error report.
     */
    override suspend fun invoke(
    ): ShowAwarenessResult =
        if (locationServices.isEnabled()) {
            callCampaignUseCase()
        } else {
            ShowAwarenessResult(shouldShow = false)
        }

    /**
     * Being public, this can also be called directly, which skips the location check in invoke.
     */
    suspend fun callCampaignUseCase(): ShowAwarenessResult =
        when (val result = getCampaignUseCase()) {
            is DataResult.Success -> ShowAwarenessResult(result.data.showAwareness())

            is DataResult.Failure -> {
                // The report carries the failure's exception together with the fixed names from
                // the companion object.
                val error = ErrorReport.ErrorReportBuilder().create(
                    PROJECT_NAME,
                    TraceOwnerEnum.LOCATION,
                    result.exception,
                    EVENT_NAME,
                    USE_CASE,
                    ErrorType.RUNTIME
                )

                reportHandlerInterface.report(error)
                ShowAwarenessResult(shouldShow = false)
            }
        }
}
