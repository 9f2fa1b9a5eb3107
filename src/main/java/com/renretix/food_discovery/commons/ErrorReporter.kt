package com.renretix.food_discovery.commons

import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

/**
 * Reports a failure of food discovery's screens: the feature is the report's context and the
 * method its event.
 */
object ErrorReporter {

    private const val PROJECT = "food_discovery"

    fun report(
        exception: Throwable,
        reportHandler: ReportHandler,
        feature: String,
        method: String,
        errorType: ErrorType,
    ) {
        reportHandler.report(
            ErrorReport(
                project = PROJECT,
                owner = TraceOwnerEnum.RESTAURANTS,
                exception = exception,
                event = method,
                context = feature,
                errorType = errorType,
            )
        )
    }

    /** The report of a failure at [position] of the screen, as a general error. */
    fun wrap(exception: Throwable, position: String): ErrorReport = create(exception, position)

    /** The report of [exception], its event named [event], as a general error. */
    fun create(exception: Throwable, event: String): ErrorReport = ErrorReport(
        project = PROJECT,
        owner = TraceOwnerEnum.RESTAURANTS,
        exception = exception,
        event = event,
        context = event,
        errorType = ErrorType.GENERAL,
    )

    /** Reports a failure of the screen's [source] (the call that failed) as a general error. */
    fun report(throwable: Throwable, reportHandler: ReportHandler, source: String) {
        report(throwable, reportHandler, source, source, ErrorType.GENERAL)
    }
}
