package com.renretix.wallet_npo.qr.actions

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet_npo.qr.domain.OrderResponse

/**
 * Reads an order by its id; a failed call throws to the caller.
 */
internal class GetOrder(apiClient: ApiClient) {

    private val getOrderApi = apiClient.create(NpoOrderService::class, NpoOrderService::getOrder)

    suspend operator fun invoke(orderId: Long): OrderResponse = getOrderApi.getOrder(orderId)
}
