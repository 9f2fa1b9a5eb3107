/*
 * Asks the router to start location setting by building a deeplink to host "onboarding", path
 * "start_setting_location", with lat, lng and countryId query values, and executing it for a
 * Boolean result. Any Exception raised while building or executing it is wrapped in
 * DineInDeeplinkServiceException. It is then reported through ReportHandler with the dine-in
 * screen, project and event tags, and turned into false, so callers see failure only as a false
 * return.
 */
package com.renretix.dine_in.services.deeplink

import com.renretix.dine_in.businesslogic.exception.DineInDeeplinkServiceException
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.logger.businesslogic.report.ReportHandler
import reportmodels.ErrorReport

internal class SetLocationUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : SetLocationUseCase {

    override suspend fun invoke(
        latitude: Double,
        longitude: Double,
        countryId: Long,
    ): Boolean {
        return try {
            // When nothing is thrown, the router's Boolean is returned unchanged.
            deeplinkServiceRouter.execute(
                DeeplinkBuilder(HOST).apply {
                    path(PATH)
                    // Values are sent as Kotlin toString text, so a missing arg coordinate of 0.0
                    // is sent as "0.0" and a country id of 0 as "0".
                    queryParam(LAT_PARAM, latitude.toString())
                    queryParam(LNG_PARAM, longitude.toString())
                    queryParam(COUNTRY_ID_PARAM, countryId.toString())
                }.build(false),
                Boolean::class.java
            )
        } catch (ex: Exception) {
            reportHandler.sendReport(
                ErrorReport.ErrorReportBuilder().apply {
                    screen(SCREEN)
                }.build(
                    project = PROJECT,
                    owner = TraceOwnerEnum.RESTAURANTS,
                    exception = DineInDeeplinkServiceException(
                        ERROR_MESSAGE,
                        ex
                    ),
                    event = EVENT,
                    context = USE_CASE,
                    errorType = ErrorType.GENERAL,
                )
            )
            false
        }
    }

    companion object {
        private const val PROJECT = "android-dine_in"
        private const val SCREEN = "dine-in"
        private const val USE_CASE = "DineIn Deeplink Service"
        private const val ERROR_MESSAGE = "DineIn: set location deeplink service failed"
        private const val EVENT = "deeplinkServiceError"

        /**
         * These keys are the ones sent to the service; they differ from the keys DineInDeeplinkArg
         * reads, such as "lng" here and "long" there.
         */
        private const val HOST = "onboarding"
        private const val PATH = "start_setting_location"
        private const val LAT_PARAM = "lat"
        private const val LNG_PARAM = "lng"
        private const val COUNTRY_ID_PARAM = "countryId"
    }
}
