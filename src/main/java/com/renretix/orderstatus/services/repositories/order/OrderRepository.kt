package com.renretix.orderstatus.services.repositories.order

import com.renretix.models.errors.ServiceError
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.OrderTrackingResponse

/**
 * An order in progress: its status (among the user's current orders), its tracking for the map,
 * and the delivery notes the user leaves to the rider.
 */
interface OrderRepository {
    /** The user's current orders (in progress and recently finished). */
    suspend fun getCurrentOrders(
        userId: Long?,
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((List<OrderStatusResponse>) -> Unit)? = null,
    )

    /** The user's current order with [orderId]; null when it is no longer among them. */
    suspend fun getOrderStatus(
        userId: Long?,
        orderId: Long,
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((OrderStatusResponse?) -> Unit)? = null,
    )

    suspend fun getOrderTracking(
        orderId: Long,
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((OrderTrackingResponse) -> Unit)? = null,
    )

    suspend fun getCurrentOrderNotes(
        orderId: Long,
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((String?) -> Unit)? = null,
    )

    suspend fun setNotesToCurrentOrder(
        orderId: Long,
        notes: String?,
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((String?) -> Unit)? = null,
    )
}
