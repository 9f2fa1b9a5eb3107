/*
 * Fetches an order's status from the chat API manager and wraps it in a Response, so callers
 * branch on Success or Failed instead of catching exceptions.
 */
package com.renretix.chat.services.repositories.chat

import com.renretix.chat.services.apiclient.ChatApiManager
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.models.response.Response
import com.renretix.servicecore.erros.ServiceErrorManager
import kotlin.coroutines.cancellation.CancellationException

internal class ChatNetworkDataSourceImpl(
    private val orderApiManager: ChatApiManager,
    private val serviceErrorManager: ServiceErrorManager
) : ChatNetworkDataSource {

    /**
     * Any Throwable other than cancellation becomes Response.Failed via the error manager.
     */
    override suspend fun getOrderStatus(orderId: Long): Response<OrderResponse> {
        return try {
            Response.Success(orderApiManager.getOrderStatus(orderId))
        } catch (exception: CancellationException) {
            // Rethrown before the Throwable catch so that coroutine cancellation still propagates
            // instead of becoming a Failed response.
            throw exception
        } catch (exception: Throwable) {
            Response.Failed(serviceErrorManager.process(exception))
        }
    }
}
