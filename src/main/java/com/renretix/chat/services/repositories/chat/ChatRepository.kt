/*
 * Declares order lookups in callback style: each call suspends, then reports a ServiceError or the
 * response through optional receiver lambdas instead of returning a value.
 */
package com.renretix.chat.services.repositories.chat

import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.models.errors.ServiceError

internal interface ChatRepository {
    /**
     * Fetches chat info for orderId; either callback may be null if that outcome needs no
     * handling.
     */
    suspend fun getChatInfo(
        orderId: Long,
        onError: (ServiceError.() -> Unit)? = null,
        onSuccess: (ChatInfoResponse.() -> Unit)? = null,
    )

    /**
     * Same callback contract, but delivers the order's status as an OrderResponse.
     */
    suspend fun getOrderStatus(
        orderId: Long,
        onError: (ServiceError.() -> Unit)? = null,
        onSuccess: (OrderResponse.() -> Unit)? = null,
    )
}
