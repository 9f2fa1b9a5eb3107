/*
 * Returns the share-status result for an order through the deeplink service. When a user hash is
 * present, it passes the orderId parameter to ShareOrderStatusUseCase and returns whatever result
 * comes back. A null result, or a missing user hash, logs a message and returns a default
 * ShareOrderStatusResult.
 */
package com.renretix.orderstatus.deeplinks

import com.renretix.orderstatus.businesslogic.usecases.ShareOrderStatusUseCase
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.orderstatus.businesslogic.entities.ShareOrderStatusResult
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.commons.properties.UserProperties

internal class ShareOrderStatusDeeplinkServiceHandler(
    private val shareOrderStatusUseCase: ShareOrderStatusUseCase,
    private val userProperties: UserProperties,
    private val reportHandlerInterface: ReportHandlerInterface,
) : DeeplinkServiceHandler<ShareOrderStatusResult> {
    @Suppress("LabeledExpression")
    override suspend fun execute(params: Map<String, String>): ShareOrderStatusResult {
        if (userProperties.hasUserHash()) {
            // A link without orderId yields null here, and that null is passed to the use case
            // unchanged.
            val orderId = params["orderId"]
            val result = shareOrderStatusUseCase(orderId)
            return if (result != null) {
                result
            } else {
                reportHandlerInterface.logMessageHandler("Get Pending Orders Deeplink Error: ".plus("Error while trying to get share order status url"))
                ShareOrderStatusResult()
            }
        } else {
            reportHandlerInterface.logMessageHandler("Get Pending Orders Deeplink Error: ".plus("No user logged in"))
        }
        // Only the logged-out branch reaches this default result.
        return ShareOrderStatusResult()
    }

    companion object {
        const val DEEP_LINK_HOST = "os/v2"
        const val DEEP_LINK_PATH = "shareStatus"
    }
}
