/*
 * Contract for fetching an order-cancellation URL, bound to its implementation in BindsModule.
 */
package com.renretix.order_actions_webview.services.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.order_actions_webview.businesslogic.entities.OrderCancellationResult
import com.renretix.order_actions_webview.services.dtos.OrderCancellationRequest

interface OrderActionsRepository {
    /**
     * Reports results through optional callbacks instead of a return value, and either callback
     * may be left null.
     */
    suspend fun getOrderCancellationUrl(
        request: OrderCancellationRequest,
        onSuccess: ((OrderCancellationResult) -> Unit)? = null,
        onError: ((ServiceError) -> Unit)? = null
    )
}
