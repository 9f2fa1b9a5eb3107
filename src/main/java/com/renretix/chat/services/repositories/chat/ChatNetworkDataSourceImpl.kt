package com.renretix.chat.services.repositories.chat

import com.renretix.chat.services.apiclient.ChatApiManager
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.models.response.Response
import com.renretix.servicecore.erros.ServiceErrorManager

internal class ChatNetworkDataSourceImpl(
    private val orderApiManager: ChatApiManager,
    private val serviceErrorManager: ServiceErrorManager
) : ChatNetworkDataSource {

    /**
     * Any Throwable, including cancellation, becomes Response.Failed via the error manager.
     */
    override suspend fun getOrderStatus(orderId: Long): Response<OrderResponse> {
        return try {
            Response.Success(orderApiManager.getOrderStatus(orderId))
        } catch (exception: Throwable) {
            Response.Failed(serviceErrorManager.process(exception))
        }
    }
}
