package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.params.FetchScreenStateError
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

/**
 * Sends a cart error to the app's report handler with its screen, operation and type.
 */
class ReportErrorUseCase(private val reportHandler: ReportHandlerInterface) {

    operator fun invoke(error: FetchScreenStateError) {
        val report = ErrorReport(
            project = PROJECT,
            owner = TraceOwnerEnum.RESTAURANTS,
            exception = error.error,
            event = error.screenName,
            context = error.buManagerOperation,
            errorType = error.errorType,
            screen = error.screenName,
        )
        reportHandler.logCustomExceptionHandler(
            error.error as? Exception ?: Exception(error.error),
            report.owner,
            report.extraData,
        )
    }

    companion object {
        const val PROJECT = "cart_x"
    }
}
