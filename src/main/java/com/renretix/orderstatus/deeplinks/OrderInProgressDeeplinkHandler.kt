/*
 * Answers an order-list deeplink service request with the user's orders that are in progress. With
 * a user hash present, it fetches the current orders, keeps those whose state equals the
 * IN_PROGRESS value, and maps each one to an OrderItemSummary. A null fetch result, or a missing
 * user hash, logs a message and yields a default DeeplinkOrdersResult instead.
 */
package com.renretix.orderstatus.deeplinks

import com.renretix.orderstatus.businesslogic.usecases.CurrentOrdersV2UseCase
import com.renretix.orderstatus.utils.enums.OrderState
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import orders.OrderItem
import orders.OrderItemStore
import orders.OrderItemSummary
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.commons.properties.UserProperties

internal class OrderInProgressDeeplinkHandler(
    private val userProperties: UserProperties,
    private val reportHandlerInterface: ReportHandlerInterface,
    private val getCurrentOrdersV2UseCase: CurrentOrdersV2UseCase,
) : DeeplinkServiceHandler<DeeplinkOrdersResult> {
    @Suppress("LabeledExpression")
    override suspend fun execute(params: Map<String, String>): DeeplinkOrdersResult {
        if (userProperties.hasUserHash()) {
            val result = getCurrentOrdersV2UseCase()
            return if (result != null) {
                // Orders are matched on the raw state value, so a list where no order is in
                // progress gives a result with no summaries.
                val orderItemSummaryList: List<OrderItem> = result.filter { it.state == OrderState.IN_PROGRESS.value }
                DeeplinkOrdersResult(
                    orderItemSummaryList.map {
                        // Nullable text fields become empty strings, and a missing store gives a
                        // store with an empty name and image URL; extra stays null when absent.
                        OrderItemSummary(
                            it.orderId,
                            it.state,
                            it.description,
                            it.shortDescription ?: "",
                            OrderItemStore(
                                it.store?.name ?: "",
                                it.store?.imageUrl ?: ""
                            ),
                            it.extra?.asOrderItemExtra(),
                            it.timeTitle,
                            it.timeText ?: "",
                            it.logoutText
                        )
                    }
                )
            } else {
                reportHandlerInterface.logMessageHandler("Get Pending Orders Deeplink Error: ".plus("Error while trying to get current orders"))
                DeeplinkOrdersResult()
            }
        } else {
            reportHandlerInterface.logMessageHandler("Get Pending Orders Deeplink Error: ".plus("No user logged in"))
        }
        // Only the logged-out branch reaches this line, after logging.
        return DeeplinkOrdersResult()
    }
}
