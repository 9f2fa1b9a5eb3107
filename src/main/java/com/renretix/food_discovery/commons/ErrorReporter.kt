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
}
