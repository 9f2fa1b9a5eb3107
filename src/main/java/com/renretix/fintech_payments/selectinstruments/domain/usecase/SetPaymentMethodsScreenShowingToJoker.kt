/*
 * Builds a joker deeplink that reports whether the checkout screen is showing and sends it through
 * DeeplinkServiceRouter, asking for Unit as the response type. invoke assembles the URL from the
 * companion constants with DeeplinkBuilder. It then runs the router call inside
 * catchingJokerDeeplinksExceptions, which turns any Exception into an ErrorReport for
 * ReportHandler instead of letting it reach the caller.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Tells the joker deeplink service whether the payment methods screen is showing;
 * a failing call is reported instead of thrown.
 */
class SetPaymentMethodsScreenShowingToJoker(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler
) {
    suspend operator fun invoke(isShowing: Boolean) {
        // For isShowing = true, the builder gets host joker, path services/screen-shown/set and
        // the query params is_showing=true and screen_name=checkout. The string from build(true)
        // is used both for the router call and in the error message.
        val url = DeeplinkBuilder(HOST).apply {
            path(PATH)
            queryParam(PARAM_IS_SHOWING, isShowing.toString())
            queryParam(PARAM_SCREEN_NAME, SCREEN_NAME)
        }.build(true)
        catchingJokerDeeplinksExceptions(
            url = url,
            block = {
                val it = deeplinkServiceRouter.execute(url, Unit::class.java)
                it
            }
        )
    }

    /**
     * The function is inline, so the lambda can call the suspending execute from inside invoke.
     * The url is only used to label the error.
     */
    private inline fun catchingJokerDeeplinksExceptions(url: String, block: () -> Unit) {
        try {
            block()
        } catch (ex: Exception) {
            // The caught exception becomes the cause of a new Exception whose message is
            // ERROR_MESSAGE followed by the url. The report is filed under the RESTAURANTS trace
            // owner with a GENERAL error type.
            val report = ErrorReport.ErrorReportBuilder()
                .build(
                    projectName = PROJECT_NAME,
                    traceOwner = TraceOwnerEnum.RESTAURANTS,
                    throwable = kotlin.Exception(
                        ERROR_MESSAGE + url,
                        ex
                    ),
                    logEvent = LOG_EVENT_ERROR,
                    logUseCase = LOG_USE_CASE,
                    errorType = ErrorType.GENERAL
                )
            // Reporting is the only handling, so invoke returns normally after a failure.
            reportHandler.reportError(report)
        }
    }

    companion object {
        private const val PROJECT_NAME = "fintech_payments"
        private const val LOG_EVENT_ERROR = "deeplink_error"
        private const val HOST = "joker"
        private const val PATH = "services/screen-shown/set"
        private const val PARAM_IS_SHOWING = "is_showing"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val LOG_USE_CASE = "invoke_deeplink"
        private const val ERROR_MESSAGE = "Select Instrument Activity: deeplink service failed "
        private const val SCREEN_NAME = "checkout"
    }
}
