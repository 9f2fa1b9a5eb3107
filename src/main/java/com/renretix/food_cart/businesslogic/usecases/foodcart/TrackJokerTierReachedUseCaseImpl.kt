/*
 * Routes a fixed deeplink through the deeplink service router when invoked. If routing throws, it
 * reports an error built from this class's simple name and the failed URL, and the failure goes no
 * further, so callers never see it.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import errorreporting.createErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

internal class TrackJokerTierReachedUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler
) : TrackJokerTierReachedUseCase {

    companion object {
        private const val ERROR_MESSAGE = "FoodCart: deeplink service failed "
        private const val DEEP_LINK_URL = "renretix://joker_services/track_tier_reached"
    }

    override suspend fun invoke() {
        // runCatching catches any Throwable from route. The report carries a new Exception holding
        // only the message and URL, not the caught exception.
        runCatching {
            deeplinkServiceRouter.route(
                DEEP_LINK_URL, kotlin.Unit::class.java
            )
        }
            .onFailure {
                reportHandler.report(
                    createErrorReport(
                        TrackJokerTierReachedUseCaseImpl::class.java.simpleName,
                        exception = Exception(ERROR_MESSAGE + DEEP_LINK_URL)
                    )
                )
            }

    }
}
