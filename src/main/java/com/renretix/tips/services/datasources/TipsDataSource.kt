package com.renretix.tips.services.datasources

import com.renretix.tips.services.apiclient.TipsServiceApi
import com.renretix.tips.services.dtos.SendTipRequest
import com.renretix.tips.services.dtos.TipDTO

/**
 * Thin wrapper over TipsServiceApi; failures from the client propagate to callers unchanged, with
 * no retry or mapping.
 */
class TipsDataSource(
    private val apiClient: TipsServiceApi,
) {
    suspend fun getTip(orderId: Long): TipDTO {
        // An order without a tip answers with no body: it reads as a tip of no amount.
        return apiClient.getTip(orderId) ?: TipDTO(amount = null, state = null)
    }

    suspend fun sendTip(bodyRequest: SendTipRequest) {
        apiClient.sendTip(bodyRequest)
    }
}
