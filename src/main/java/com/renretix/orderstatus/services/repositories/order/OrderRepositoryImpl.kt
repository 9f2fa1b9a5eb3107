package com.renretix.orderstatus.services.repositories.order

import com.renretix.models.errors.ServiceError
import com.renretix.orderstatus.services.apiclient.OrderStatusApi
import com.renretix.orderstatus.services.dtos.DeliveryNotesRequest
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

/**
 * Reads and replaces an order's delivery notes through the order status service; the answer's
 * notes go to onSuccess, failures to onError.
 */
class OrderRepositoryImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager,
) : OrderRepository {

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
