/*
 * Tells the deeplink service whether the shop detail screen is showing. It builds a joker deeplink
 * that carries the flag and a fixed screen name, then requests it as a service call that returns
 * nothing. A failed request is never rethrown: it is wrapped with the URL and sent to the report
 * handler as a general error, so callers see no exception.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

class SetShopDetailScreenShowingToJokerImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : SetShopDetailScreenShowingToJokerUseCase {

    override suspend fun setShowingToJoker(isShowing: Boolean) {
        // For example, isShowing = true gives a deeplink to host joker, path
        // services/screen-shown/set, with is_showing=true and screen_name=shop_details.
        val url = DeeplinkBuilder(HOST).apply {
            path(PATH)
            queryParam(IS_SHOWING, isShowing.toString())
            queryParam(PARAM_SCREEN_NAME, SCREEN_NAME)
        }.build(true)

        try {
            deeplinkServiceRouter.requestService<Unit>(
                url,
                Unit::class.java
            )
        } catch (e: Exception) {
            // The caught exception is kept as the cause, and the URL is added to the message so
            // the report shows which call failed.
            reportHandler.report(ErrorReport.ErrorReportBuilder().build(
                project = PROJECT,
                traceOwner = TraceOwnerEnum.RESTAURANTS,
                exception = Exception("$ERROR_MESSAGE$url", e),
                event = EVENT,
                useCase = USE_CASE,
                type = ErrorType.GENERAL
            ))
        }
    }

    companion object {
        private const val ERROR_MESSAGE = "ShopDetail: deeplink service failed "
        private const val EVENT = "deeplink_failed"
        private const val HOST = "joker"
        private const val PATH = "services/screen-shown/set"
        private const val IS_SHOWING = "is_showing"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val PROJECT = "ShopDetail"
        private const val SCREEN_NAME = "shop_details"
        private const val USE_CASE = "SetShopDetailScreenShowingToJoker"
    }
}
