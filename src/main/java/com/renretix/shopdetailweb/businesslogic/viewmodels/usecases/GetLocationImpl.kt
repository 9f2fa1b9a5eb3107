/*
 * Resolves a fixed deeplink into a DeeplinkResult through the injected router, returning null
 * instead of throwing when the lookup fails. resolveLocation makes the call, and any failure other
 * than cancellation goes to trackDeeplinkFailure, which wraps it in an ErrorReport before the null
 * result is returned.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import kotlin.coroutines.cancellation.CancellationException

class GetLocationImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) {
    suspend fun resolveLocation(): DeeplinkResult? = try {
        deeplinkServiceRouter(
            deepLink,
            DeeplinkResult::class.java
        )
    } catch (e: CancellationException) {
        // CancellationException is an Exception subclass, so it must be caught and rethrown first;
        // otherwise cancelling the coroutine would be reported and turned into a null result.
        throw e
    } catch (e: Exception) {
        trackDeeplinkFailure(e)
        null
    }

    private fun trackDeeplinkFailure(exception: Exception) {
        // The original exception becomes the cause of the wrapped one, so the report keeps its
        // stack trace under the fixed message.
        reportHandler.report(
            ErrorReport.ErrorReportBuilder().build(
                project = project,
                owner = TraceOwnerEnum.RESTAURANTS,
                exception = Exception(errorMessage, exception),
                event = event,
                context = useCase,
                errorType = ErrorType.GENERAL
            )
        )
    }

    private val deepLink = "renretix://location/all"
    private val errorMessage = "Failed to retreive Joker variation from deeplink: $deepLink"
    private val project = "ShopDetailWeb"
    private val event = "deeplink_failed"
    private val useCase = "GetLocation"
}
