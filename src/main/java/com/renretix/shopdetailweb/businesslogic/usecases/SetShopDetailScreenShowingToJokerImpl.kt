/*
 * Tells the joker deeplink service whether the shop details screen is showing. It does this by
 * building a service URL and sending it through `DeeplinkServiceRouter`. Failures are sent to
 * `ReportHandler` rather than passed to the caller.
 */
package com.renretix.shopdetailweb.businesslogic.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

internal class SetShopDetailScreenShowingToJokerImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : SetShopDetailScreenShowingToJoker {

    override suspend fun setScreenShowing(isShowing: Boolean) {
        // For `isShowing = true` the URL has host "joker", path "services/screen-shown/set", and
        // the query parameters is_showing=true and screen_name=shop_details.
        val url = DeeplinkBuilder(HOST)
            .path(PATH)
            .queryParam(IS_SHOWING, isShowing.toString())
            .queryParam(PARAM_SCREEN_NAME, SCREEN_NAME)
            .build(true)

        // Any exception from the router is caught here, so the caller returns normally whether or
        // not the service call worked.
        try {
            deeplinkServiceRouter(url, Unit::class.java)
        } catch (e: Exception) {
            // The reported exception wraps the original cause, and its message has the full URL
            // appended so the failing request can be identified.
            reportHandler.report(
                ErrorReport
                    .ErrorReportBuilder()
                    .build(
                        project = PROJECT,
                        owner = TraceOwnerEnum.RESTAURANTS,
                        exception = Exception(ERROR_MESSAGE + url, e),
                        errorType = ErrorType.GENERAL,
                        context = USE_CASE,
                        event = EVENT,
                    ),
            )
        }
    }

    /**
     * HOST, PATH and the query parameter names must match what the joker service expects; EVENT,
     * PROJECT and USE_CASE only label error reports.
     */
    companion object {
        private const val ERROR_MESSAGE = "ShopDetailWeb: deeplink service failed "
        private const val EVENT = "deeplink_failed"
        private const val PROJECT = "ShopDetailWeb"
        private const val HOST = "joker"
        private const val PATH = "services/screen-shown/set"
        private const val IS_SHOWING = "is_showing"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val SCREEN_NAME = "shop_details"
        private const val USE_CASE = "SetShopDetailScreenShowingToJoker"
    }
}
