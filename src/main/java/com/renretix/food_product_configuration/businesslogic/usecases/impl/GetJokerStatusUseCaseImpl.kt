/*
 * Queries the joker status deeplink service and turns the reply into a JokerStatus for one
 * restaurant. Any Throwable from the router call or the mapping is reported under RESTAURANTS and
 * replaced by an empty status, so the caller gets a value instead of an exception.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus
import com.renretix.food_shoplist_webview.businesslogic.usecases.GetJokerStatusUseCase
import com.renretix.food_product_configuration.businesslogic.usecases.JokerStatusResponse
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.ReportHandler

internal class GetJokerStatusUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : GetJokerStatusUseCase {

    override suspend fun fetchJokerStatus(restaurantId: Long): JokerStatus {
        return try {
            deeplinkServiceRouter(
                DEEPLINK_URL,
                JokerStatusResponse::class.java
            ).let { response ->
                JokerStatus(
                    id = response.id(),
                    status = response.status(),
                    isShopCurrentlyDiscounted = response.isEnabled() &&
                        response.id() != null && response.id() == restaurantId
                )
            }
        } catch (serviceError: Throwable) {
            // The failure is wrapped with the message and URL so the report names the service that
            // failed.
            reportHandler.report(
                throwable = Exception(ERROR_MESSAGE + DEEPLINK_URL, serviceError),
                traceOwnerEnum = TraceOwnerEnum.RESTAURANTS,
                logCustomAttributes = mutableMapOf(),
            )
            // Fallback with no id or status, and no discount.
            JokerStatus(id = null, status = null, isShopCurrentlyDiscounted = false)
        }
    }

    companion object {
        private const val DEEPLINK_URL =
            "renretix://joker/services/status"

        private const val ERROR_MESSAGE =
            "ProductConfiguration: deeplink service failed "
    }
}
