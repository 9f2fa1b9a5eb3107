/*
 * Sends a shop-loaded tracking call to the joker deeplink service, passing the given origin as a
 * query parameter. Router failures are reported through `ReportHandler`. Coroutine cancellation
 * still reaches the caller.
 */
package com.renretix.shopdetailweb.businesslogic.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler
import kotlin.coroutines.cancellation.CancellationException

internal class TrackJokerShopLoadedImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : TrackJokerShopLoaded {

    override suspend fun trackShopLoaded(origin: String) {
        // For origin "home" the URL has host "joker", path "services/tracks/shop-loaded" and the
        // query parameter origin=home.
        val url = DeeplinkBuilder(HOST)
            .path(PATH)
            .queryParam(PARAM_ORIGIN, origin)
            .build(true)

        try {
            deeplinkServiceRouter(url, Unit::class.java)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other failures are reported with the URL added to the message and the original
            // exception kept as the cause; nothing is rethrown.
            reportHandler.report(
                ErrorReport.ErrorReportBuilder()
                    .build(
                        project = PROJECT,
                        owner = TraceOwnerEnum.RESTAURANTS,
                        exception = Exception(ERROR_MESSAGE + url, e),
                        errorType = ErrorType.GENERAL,
                        context = USE_CASE,
                        event = EVENT
                    )
            )
        }
    }

    companion object {
        private const val ERROR_MESSAGE = "ShopDetailWeb: deeplink service failed "
        private const val EVENT = "deeplink_failed"
        private const val PROJECT = "ShopDetailWeb"
        private const val HOST = "joker"
        private const val PATH = "services/tracks/shop-loaded"
        private const val PARAM_ORIGIN = "origin"
        private const val USE_CASE = "TrackJokerShopLoaded"
    }
}
