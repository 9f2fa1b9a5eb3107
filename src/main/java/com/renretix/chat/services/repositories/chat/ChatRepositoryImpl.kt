/*
 * Fetches an order's chat info and status from OrderApi and reports each outcome through optional
 * callbacks, not return values. The chat info ApiResult is unpacked here. The status Deferred goes
 * to ApiManager.call, whose onError and onSuccess lambdas forward to the caller's callbacks. A
 * null callback leaves that outcome silent.
 */
package com.renretix.chat.services.repositories.chat

import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class ChatRepositoryImpl(
    private val orderApi: OrderApi,
    private val apiManager: ApiManager
) : ChatRepository {

    /**
     * A failed request reaches onError with its codes and body; a successful one reaches onSuccess
     * with the chat info.
     */
    override suspend fun getChatInfo(
        orderId: Long,
        onError: (ServiceError.() -> Unit)?,
        onSuccess: (ChatInfoResponse.() -> Unit)?,
    ) {
        // Both ApiResult cases are handled. A Failure's code, statusCode, message and body are
        // copied into a new ServiceError, so onError gets the same type as in getOrderStatus.
        when (val result = orderApi.getChatConfig(orderId)) {
            is ApiResult.Success -> onSuccess?.invoke(result.value)
            is ApiResult.Failure -> onError?.invoke(result.error.run { ServiceError(code, statusCode, message, body) })
        }
    }

    override suspend fun getOrderStatus(
        orderId: Long,
        onError: (ServiceError.() -> Unit)?,
        onSuccess: (OrderResponse.() -> Unit)?,
    ) {
        apiManager.call(
            orderApi.getOrderStatusAsync(orderId),
            onError = { error -> onError?.invoke(error) },
            onSuccess = { order -> onSuccess?.invoke(order) }
        )
    }
}
