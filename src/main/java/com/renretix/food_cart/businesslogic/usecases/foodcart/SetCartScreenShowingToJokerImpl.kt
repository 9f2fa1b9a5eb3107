/*
 * Tells the joker deeplink service whether the cart screen is showing. It builds a deeplink from a
 * fixed host, path and parameters and routes it, and it reports routing failures instead of
 * throwing them.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import f21.getErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

internal class SetCartScreenShowingToJokerImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : SetCartScreenShowingToJoker {
    override suspend fun invoke(isShowing: Boolean) {
        val deeplink = DeeplinkBuilder(HOST).apply {
            path(PATH)
            // For isShowing = true this parameter carries the string "true", while screen_name is
            // always "cart".
            param(PARAM_IS_SHOWING, isShowing.toString())
            param(PARAM_SCREEN_NAME, SCREEN_NAME)
        }.build(true)

        try {
            deeplinkServiceRouter.route(deeplink, Unit::class.java)
        } catch (e: Exception) {
            // The message ends with the built deeplink, and the original exception is kept as the
            // cause. Only Exception subclasses are caught, so Errors still propagate.
            reportHandler.report(getErrorReport(javaClass.simpleName, null, Exception("$ERROR_MESSAGE$deeplink", e)))
        }
    }

    companion object {
        private const val HOST = "joker"
        private const val PATH = "services/screen-shown/set"
        private const val PARAM_IS_SHOWING = "is_showing"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val SCREEN_NAME = "cart"
        private const val ERROR_MESSAGE = "Food Cart: deeplink service failed "
    }
}
