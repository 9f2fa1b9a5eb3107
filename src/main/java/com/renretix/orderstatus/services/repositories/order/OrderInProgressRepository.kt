package com.renretix.orderstatus.services.repositories.order

import com.renretix.models.errors.ServiceError
import com.renretix.models.models.orderstatus.OrderInProgress

/**
 * The user's orders in progress (those not completed yet), fetched from the order status service.
 */
interface OrderInProgressRepository {
    suspend fun getOrdersInProgress(
        userId: Long?,
        onError: ((ServiceError) -> Unit)?,
        onSuccess: ((List<OrderInProgress>) -> Unit)?
    )
}
