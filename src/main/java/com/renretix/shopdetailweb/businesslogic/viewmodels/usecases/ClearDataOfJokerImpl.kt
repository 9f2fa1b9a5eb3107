/*
 * Asks the deeplink service router to reset the current shop for Joker through a fixed deeplink
 * and does not read any reply. If that call fails, the failure goes to the report handler and is
 * not passed back to the caller.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

internal class ClearDataOfJokerImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : ClearDataOfJoker {
    private companion object {
        const val USE_CASE = "ClearDataOfJoker"
        const val PROJECT = "ShopDetailWeb"
        const val EVENT = "deeplink_failed"
        const val ERROR_MESSAGE = "Failed to retreive Joker variation from deeplink: "
        const val DEEPLINK_URI = "renretix://joker/services/reset-current-shop"
    }

    override suspend operator fun invoke() {
        runCatching {
            // Passing Unit::class.java as the response type means the router's reply is ignored.
            deeplinkServiceRouter(
                DEEPLINK_URI,
                Unit::class.java,
            )
        }.onFailure {
            // The report keeps the caught throwable as the cause and appends the deeplink URI to
            // the message, so it shows both the target and the underlying error.
            reportHandler.report(
                ErrorReport.ErrorReportBuilder().build(
                    project = PROJECT,
                    owner = TraceOwnerEnum.RESTAURANTS,
                    exception = Exception(ERROR_MESSAGE + DEEPLINK_URI, it),
                    event = EVENT,
                    context = USE_CASE,
                    errorType = ErrorType.GENERAL,
                ),
            )
        }
    }
}
