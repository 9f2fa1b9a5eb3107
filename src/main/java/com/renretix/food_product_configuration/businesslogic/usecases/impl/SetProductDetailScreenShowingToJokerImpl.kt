/*
 * Tells the joker deeplink service whether the product details screen is showing. It builds a
 * joker deeplink carrying is_showing and screen_name query parameters and sends it through the
 * router with Unit as the expected response. An Exception from the router is reported under
 * RESTAURANTS with the URL in its message and is not rethrown, so callers continue even if the
 * service fails.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.food_product_configuration.businesslogic.usecases.SetProductDetailScreenShowingToJokerUseCase
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.ReportHandler

internal class SetProductDetailScreenShowingToJokerImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : SetProductDetailScreenShowingToJokerUseCase {

    override suspend fun setProductDetailScreenShowing(isShowing: Boolean) {
        // The URL is built outside the try so the error report can include it.
        val deeplinkUrl = DeeplinkBuilder(HOST).run {
            path(PATH)
            // The flag is sent as the text "true" or "false".
            queryParam(PARAM_IS_SHOWING, isShowing.toString())
            queryParam(PARAM_SCREEN_NAME, SCREEN_NAME)
            build(true)
        }
        try {
            deeplinkServiceRouter(
                deeplinkUrl,
                Unit::class.java,
            )
        } catch (serviceError: Exception) {
            // Only Exception subclasses are caught here; other Throwables still propagate.
            reportHandler.report(
                throwable = java.lang.Exception(ERROR_MESSAGE + deeplinkUrl, serviceError),
                traceOwnerEnum = TraceOwnerEnum.RESTAURANTS,
                logCustomAttributes = mutableMapOf(),
            )
        }
    }

    companion object {
        private const val HOST = "joker"
        private const val PATH = "services/screen-shown/set"
        private const val PARAM_IS_SHOWING = "is_showing"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val SCREEN_NAME = "product_details"
        private const val ERROR_MESSAGE = "Product Configuration: deeplink service failed "
    }
}
