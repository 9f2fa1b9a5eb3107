/*
 * Asks the deeplink router for a JokerStatus at a fixed URL and checks that status against the
 * requested shop ID. Any Throwable from that lookup is logged as a custom exception under the
 * RESTAURANTS trace owner, and the method then returns false.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus

class IsJokerAvailableUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandlerInterface
) : IsJokerAvailableUseCase {
    override suspend operator fun invoke(shopId: Long): Boolean {
        return try {
            val jokerStatus = deeplinkServiceRouter.invoke(DEEPLINK_URL, JokerStatus::class.java)
            // This is true only when a status came back, it is available, and its selected shop
            // equals shopId; for example, an available status for shop 7 yields false when shopId
            // is 12.
            jokerStatus != null && jokerStatus.isAvailable && jokerStatus.selectedShopId == shopId
        } catch (_: Throwable) {
            reportHandler.logCustomExceptionHandler(
                exception = Exception(ERROR_MESSAGE + DEEPLINK_URL),
                traceOwner = TraceOwnerEnum.RESTAURANTS,
                extraData = mutableMapOf<String, Any>()
            )

            false
        }
    }

    companion object {
        private const val DEEPLINK_URL = "renretix://joker_services/status"
        private const val ERROR_MESSAGE = "ShopdetailWeb: deeplink service failed "
    }
}
