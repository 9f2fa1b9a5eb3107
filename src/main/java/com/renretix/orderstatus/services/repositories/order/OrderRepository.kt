package com.renretix.orderstatus.services.repositories.order

import com.renretix.models.errors.ServiceError

/**
 * The delivery notes the user leaves to the rider of an order in progress.
 */
interface OrderRepository {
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
