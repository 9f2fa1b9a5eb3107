package com.renretix.orderstatus.services.repositories.order

import com.renretix.models.errors.ServiceError
import com.renretix.orderstatus.services.apiclient.OrderStatusApi
import com.renretix.orderstatus.services.dtos.DeliveryNotesRequest
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.OrderTrackingResponse
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

/**
 * Reads an order's status and tracking, and reads and replaces its delivery notes, through the
 * order status service; answers go to onSuccess, failures to onError.
 */
class OrderRepositoryImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager,
) : OrderRepository {

    override suspend fun getCurrentOrders(
        userId: Long?,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((List<OrderStatusResponse>) -> Unit)?,
    ) {
        apiManager.call(
            apiClient.create(OrderStatusApi::class, OrderStatusApi::getCurrentOrdersAsync)
                .getCurrentOrdersAsync(userId),
            onError,
        ) { orders -> onSuccess?.invoke(orders) }
    }

    override suspend fun getOrderStatus(
        userId: Long?,
        orderId: Long,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((OrderStatusResponse?) -> Unit)?,
    ) {
        apiManager.call(
            apiClient.create(OrderStatusApi::class, OrderStatusApi::getCurrentOrdersAsync)
                .getCurrentOrdersAsync(userId),
            onError,
        ) { orders -> onSuccess?.invoke(orders.firstOrNull { it.id == orderId }) }
    }

    override suspend fun getOrderTracking(
        orderId: Long,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((OrderTrackingResponse) -> Unit)?,
    ) {
        apiManager.call(
            apiClient.create(OrderStatusApi::class, OrderStatusApi::getOrderTrackingAsync)
                .getOrderTrackingAsync(orderId),
            onError,
        ) { response -> onSuccess?.invoke(response) }
    }

    override suspend fun getCurrentOrderNotes(
        orderId: Long,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((String?) -> Unit)?,
    ) {
        apiManager.call(
            apiClient.create(OrderStatusApi::class, OrderStatusApi::getDeliveryNotesAsync)
                .getDeliveryNotesAsync(orderId),
            onError,
        ) { response -> onSuccess?.invoke(response.notes) }
    }

    override suspend fun setNotesToCurrentOrder(
        orderId: Long,
        notes: String?,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((String?) -> Unit)?,
    ) {
        apiManager.call(
            apiClient.create(OrderStatusApi::class, OrderStatusApi::setDeliveryNotesAsync)
                .setDeliveryNotesAsync(orderId, DeliveryNotesRequest(notes)),
            onError,
        ) { response -> onSuccess?.invoke(response.notes) }
    }
}
