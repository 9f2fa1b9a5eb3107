package com.renretix.chat.services.repositories.chat

import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiRequestManager
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class ChatRepositoryImpl(
    private val orderApi: OrderApi,
    apiManager: ApiManager
) : ChatRepository {

    private val apiManager: ApiRequestManager = apiManager

    /**
     * Any non-success result turns into null, and the error details are dropped.
     */
    override suspend fun getChatConfig(orderId: Long): ChatInfoResponse? {
        return orderApi.getChatConfig(orderId).let {
            if (it is ApiResult.Success) it.get() else null
        }
    }

}
