/*
 * Gets the Joker status by calling a status deeplink through the router and maps the
 * JokerStatusResponse into a JokerStatus for the requested shop. When the call fails, cancellation
 * is rethrown. Any other failure is reported and replaced by a default JokerStatus(), so callers
 * get a value instead of an exception.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import kotlin.coroutines.cancellation.CancellationException

internal class GetJokerStatusUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : GetJokerStatusUseCase {
    private companion object {
        const val USE_CASE = "GetJokerStatusUseCase"
        const val PROJECT = "ShopDetailWeb"
        const val EVENT = "deeplink_failed"
        const val DEEPLINK_URL = "renretix://joker/services/status"
        const val ERROR_MESSAGE = "Failed to retreive Joker variation from deeplink: $DEEPLINK_URL"
    }

    override suspend fun getJokerStatus(shopId: Long): JokerStatus {
        // Any failure other than cancellation falls back to a default status instead of throwing.
        return runCatching {
            val response =
                deeplinkServiceRouter(
                    DEEPLINK_URL,
                    JokerStatusResponse::class.java,
                )
            // shopId and shopName come from the response, not from the argument. For example, a
            // request for shop 42 while Joker is active on shop 7 returns shopId 7 with
            // isSubscribed false.
            JokerStatus(
                shopId = response.shopId,
                shopName = response.shopName,
                // Subscribed only when Joker is active for this same shop
                isSubscribed = response.isActive && response.shopId == shopId,
            )
        }.getOrElse {
            // runCatching also catches CancellationException, so it is rethrown here. Without
            // this, coroutine cancellation would be reported and turned into a default status.
            if (it is CancellationException) throw it
            // The report keeps the caught throwable as the cause, under a fixed message that
            // already includes the status URL.
            reportHandler.report(
                ErrorReport.ErrorReportBuilder().build(
                    project = PROJECT,
                    traceOwnerEnum = TraceOwnerEnum.RESTAURANTS,
                    throwable = Exception(ERROR_MESSAGE, it),
                    event = EVENT,
                    model = USE_CASE,
                    errorType = ErrorType.GENERAL,
                ),
            )
            JokerStatus()
        }
    }
}
