/*
 * Records analytics for the address matching disambiguation flow. Two methods send a bottom-sheet
 * click event and a bottom-sheet view event for the address confirmation sheet through the
 * check-in flows tracking repository. The third tells the location flows module, by routing a
 * deeplink that expects no payload, that a location submission started from onboarding. A failure
 * of that deeplink is reported rather than thrown.
 */
package com.renretix.user_checkin_flows.matching_disambiguation.services.sources.remote.tracking

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.user_checkin_flows.core.domain.entities.tracking.events.BottomSheetEvents.BottomSheetVariation
import com.renretix.user_checkin_flows.core.domain.entities.tracking.events.BottomSheetEvents.BottomSheetViewType
import com.renretix.user_checkin_flows.core.domain.entities.tracking.events.BottomSheetEvents.ClickLocationValue
import checkintracking.UserCheckInFlowsTracking
import checkintrackingrepository.UserCheckInFlowsTrackingRepository
import voidresult.VoidResult
import com.renretix.baseui.utils.DeepLinkBuilder
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import errorreport.ErrorReport.ErrorReportBuilder
import bottomsheetevents.BottomSheetClickEvent
import bottomsheetevents.BottomSheetViewEvent

class TrackingMatchingDisambiguationDataSource(
    userCheckInFlowsTrackingRepository: UserCheckInFlowsTrackingRepository,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandlerInterface: ReportHandlerInterface
) {
    /**
     * The constructor argument is kept under its UserCheckInFlowsTracking supertype, and the
     * tracking calls below are made against that type.
     */
    private val userCheckInFlowsTrackingRepository: UserCheckInFlowsTracking = userCheckInFlowsTrackingRepository

    /**
     * Maps the user's choice to a click value: true becomes CONFIRM, false becomes OTHER, so every
     * non-confirm action is recorded the same way.
     */
    suspend fun trackAddressConfirmation(confirm: Boolean) {
        userCheckInFlowsTrackingRepository.trackBottomSheetClick(
            BottomSheetClickEvent(
                bottomSheetVariation = BottomSheetVariation.ADDRESS_CONFIRMATION,
                value = if (confirm) ClickLocationValue.CONFIRM else ClickLocationValue.OTHER
            )
        )
    }

    /**
     * Logs that the address confirmation sheet was shown in its minimized state; no click value is
     * involved.
     */
    suspend fun trackAddressConfirmationMinimized() {
        userCheckInFlowsTrackingRepository.trackBottomSheetView(
            BottomSheetViewEvent(
                bottomSheetVariation = BottomSheetVariation.ADDRESS_CONFIRMATION,
                bottomSheetViewType = BottomSheetViewType.MINIMIZED
            )
        )
    }

    suspend fun sendTrackLocationSubmissionDisambiguation() {
        // Exceptions from route are caught and reported, so a failed notification does not
        // interrupt the caller; the VoidResult returned on success is not used.
        try {
            deeplinkServiceRouter.route(
                DeepLinkBuilder().apply {
                    host(LOCATION_FLOW_REQUEST_HOST)
                    path(LOCATION_FLOW_SUBMISSION_STARTED_PATH)
                    // The built deeplink carries host location_flows, path submission_started and
                    // origin_submission set to onboarding, which tells the receiver where the
                    // submission began.
                    addParameter(LOCATION_FLOW_ORIGIN_KEY, LOCATION_FLOW_ORIGIN_ONBOARDING)

                }.build(false),
                VoidResult::class.java
            )
        } catch (exception: Exception) {
            // Reported as a GENERAL error under the LOCATION trace owner with project name
            // user_checkin_flows; the companion constants supply the method and class labels.
            reportHandlerInterface.report(ErrorReportBuilder().create(
                projectName = "user_checkin_flows",
                origin = TraceOwnerEnum.LOCATION,
                exception = exception,
                methodName = LOG_CALL_DEEPLINK_EVENT,
                className = LOG_USE_CASE_LOCATION_SUBMISSION_STARTED,
                errorType = ErrorType.GENERAL
            ))
        }
    }

    companion object {
        private const val LOCATION_FLOW_REQUEST_HOST = "location_flows"
        private const val LOCATION_FLOW_SUBMISSION_STARTED_PATH = "submission_started"
        private const val LOCATION_FLOW_ORIGIN_KEY = "origin_submission"
        private const val LOCATION_FLOW_ORIGIN_ONBOARDING = "onboarding"
        private const val LOG_USE_CASE_LOCATION_SUBMISSION_STARTED = "sendTrackLocationSubmissionDisambiguation"
        private const val LOG_CALL_DEEPLINK_EVENT = "call deeplink"
    }
}
