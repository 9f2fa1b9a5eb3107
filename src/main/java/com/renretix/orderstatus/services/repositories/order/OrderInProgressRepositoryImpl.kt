/*
 * Loads the user's in-progress orders from the order-status API and passes them to onSuccess as
 * domain models. The API manager runs the request and routes failures to onError; on success,
 * completed orders are filtered out before each remaining one is converted.
 */
package com.renretix.orderstatus.services.repositories.order

import com.renretix.models.errors.ServiceError
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.orderstatus.extensions.convertToOrderInProgress
import com.renretix.orderstatus.extensions.filterCompletedOrders
import com.renretix.orderstatus.services.apiclient.OrderStatusApi
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

internal class OrderInProgressRepositoryImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager
) : OrderInProgressRepository {

    override suspend fun getOrdersInProgress(
        userId: Long?,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((List<OrderInProgress>) -> Unit)?
    ) {
        // Only an id of exactly 0 skips the network: 0 yields an empty list at once, while 42 or
        // null is sent to the API as is.
        if (userId == null || userId != GUEST_USER_ID) {
            apiManager.call(
                apiClient.create(OrderStatusApi::class, OrderStatusApi::getCurrentOrdersAsync)
                    .getCurrentOrdersAsync(userId),
                onError
            ) { ordersInProgress ->
                onSuccess?.invoke(
                    ordersInProgress
                        .filterCompletedOrders()
                        .map { order -> order.convertToOrderInProgress() }
                )
            }
        } else {
            onSuccess?.invoke(emptyList())
        }
    }

    companion object {

        private const val GUEST_USER_ID = 0L
    }
}
