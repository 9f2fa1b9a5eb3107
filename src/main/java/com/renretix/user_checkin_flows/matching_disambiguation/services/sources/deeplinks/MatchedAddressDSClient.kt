/*
 * Calls two location deeplinks through DeeplinkServiceRouter. One resolves the matched address and
 * yields its UUID, and the other sends that UUID back for validation. Both methods catch any
 * exception, report it through ReportHandler with their own event and use-case names, and return a
 * failure value instead of throwing. Callers therefore branch on the result rather than handling
 * errors.
 */
package com.renretix.user_checkin_flows.matching_disambiguation.services.sources.deeplinks

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import matchingresponses.MatchedAddressResponse
import tasks.ExecutableTask
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

/**
 * The suppression allows both methods to catch plain Exception, so any routing failure becomes a
 * report plus a fallback value.
 */
@Suppress("TooGenericExceptionCaught")
internal class MatchedAddressDSClient(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandlerInterface: ReportHandler,
) {

    companion object {
        private const val MATCHED_USE_CASE = "getMatchedAddressUUID"
        private const val MATCHED_EVENT_NAME = "On call deeplink matching_resolution"
        private const val CONFIRM_MATCHED_USE_CASE = "confirmMatchedAddress"
        private const val CONFIRM_MATCHED_EVENT_NAME = "On call deeplink validate_matching"
        private const val REQUEST_ADDRESS_ID = "addressId"
    }

    /**
     * The uuid is sent as the addressId query parameter. The routed response is discarded, so
     * success only means that route returned without throwing.
     */
    suspend fun confirmMatchedAddress(uuid: String?): ExecutableTask<Unit> = try {
        val deepLink = DeeplinkBuilder().apply {
            host("location")
            path("validate_matching")
            queryParam(REQUEST_ADDRESS_ID, uuid)
        }
            .build(false)
        deeplinkServiceRouter.route(deepLink, Unit::class.java)
        ExecutableTask.Coordinates(Unit)
    } catch (e: Exception) {
        reportHandlerInterface.report(
            ErrorReport.ErrorReportBuilder().create(
                feature = "user_checkin_flows",
                traceOwner = TraceOwnerEnum.LOCATION,
                exception = e,
                eventName = CONFIRM_MATCHED_EVENT_NAME,
                useCaseName = CONFIRM_MATCHED_USE_CASE,
                errorType = ErrorType.RUNTIME,
            )
        )
        // The repository uses this same value when there is no UUID, so callers cannot tell a
        // failed confirmation from a skipped one.
        ExecutableTask.DeeplinkCoordinates(0)
    }

    suspend fun getMatchedAddressUUID(): String? {
        return try {
            val deepLink = DeeplinkBuilder().apply {
                host("location")
                path("matching_resolution")
            }
                .build(false)
            // A null response, or a response whose getUuid is null, produces null just as an
            // exception does.
            val router: MatchedAddressResponse? = deeplinkServiceRouter.route(deepLink, MatchedAddressResponse::class.java)
            router?.getUuid()
        } catch (e: Exception) {
            reportHandlerInterface.report(
                ErrorReport.ErrorReportBuilder().create(
                    feature = "user_checkin_flows",
                    traceOwner = TraceOwnerEnum.LOCATION,
                    exception = e,
                    eventName = MATCHED_EVENT_NAME,
                    useCaseName = MATCHED_USE_CASE,
                    errorType = ErrorType.RUNTIME,
                )
            )
            null
        }
    }
}
