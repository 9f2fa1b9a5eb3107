/*
 * Notifies the joker deeplink service that the cart has loaded by routing a fixed deeplink, and
 * reports any non-cancellation failure instead of throwing it.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import f21.getErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler
import kotlin.coroutines.cancellation.CancellationException

internal class TrackJokerCartLoadedImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : GetPreOrderInfo {

    override suspend fun invoke() {
        // Rethrows cancellation; catches every other Throwable and reports it without the cause, so
        // failures never reach the caller.
        try {
            deeplinkServiceRouter.route(deepLinkUrl, Unit::class.java)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportHandler.report(getErrorReport(javaClass.simpleName, null, Exception(errorMessage + deepLinkUrl)))
        }
    }

    /**
     * Property initialisers run at construction even though this one is declared after invoke, so
     * the URL is set before any call.
     */
    private val deepLinkUrl = "renretix://joker/services/tracks/cart-loaded"

    private val errorMessage = "FoodCart: deeplink service failed "
}
