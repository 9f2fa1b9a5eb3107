/*
 * Turns each failure report into a custom exception that is logged through the report handler
 * under the RESTAURANTS trace owner. Each method builds its exception message from the shared
 * prefix plus its own failure text. It also attaches one extra-data entry under the Function key,
 * naming the related view model call.
 */
package com.renretix.shopdetailweb.businesslogic.managers

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

internal class FoodWebViewReportManagerImpl(
    private val reportHandler: ReportHandlerInterface
) : FoodWebViewReportManager {

    override fun reportCartServiceLoad() {
        // The exception only carries the message for logging and is never thrown here.
        reportHandler.logCustomExceptionHandler(
            exception = Exception(PREFIX + CART_SERVICE),
            traceOwner = TraceOwnerEnum.RESTAURANTS,
            extraData = mutableMapOf(FUNCTION to CART_SERVICE_MESSAGE)
        )
    }

    override fun reportCartServiceReload() {
        reportHandler.logCustomExceptionHandler(
            exception = Exception(PREFIX + CART_SERVICE_RELOAD),
            traceOwner = TraceOwnerEnum.RESTAURANTS,
            extraData = mutableMapOf(FUNCTION to CART_SERVICE_RELOAD_MESSAGE)
        )
    }

    override fun reportRestaurantGetting() {
        reportHandler.logCustomExceptionHandler(
            exception = Exception(PREFIX + RESTAURANT_GETTING),
            traceOwner = TraceOwnerEnum.RESTAURANTS,
            extraData = mutableMapOf(FUNCTION to RESTAURANT_GETTING_MESSAGE)
        )
    }

    companion object {
        /**
         * Joined to each failure text, giving for example "ShopdetailWeb: Cart service load
         * failed".
         */
        private const val PREFIX = "ShopdetailWeb: "
        private const val CART_SERVICE = "Cart service load failed"
        private const val CART_SERVICE_MESSAGE =
            "loadCartService: FoodWebViewViewModel.initCart()"
        private const val CART_SERVICE_RELOAD = "Cart service reload failed"
        private const val CART_SERVICE_RELOAD_MESSAGE =
            "reloadCartService: FoodWebViewViewModel.updateDeliveryTypeFromCart()"
        private const val RESTAURANT_GETTING = "Restaurant getting failed"
        private const val RESTAURANT_GETTING_MESSAGE =
            "getRestaurant: FoodWebViewViewModel.initShopAndCart()"
        /**
         * The one extra-data key used by all three reports.
         */
        private const val FUNCTION = "Function"
    }
}
