/*
 * Fetches pre-order times for a cart and wraps them in a DeliveryTimeResult, substituting an empty
 * value when the service returns null.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.service.PreOrderTimesService
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryTimeResult

class GetPreOrderTimes(apiClient: ApiClient) {
    /**
     * Built once at construction and reused for every call.
     */
    private val preOrderTimesService = apiClient.createRetrofit(PreOrderTimesService::class.java)
    suspend operator fun invoke(cartGUID: String): DeliveryTimeResult {
        return DeliveryTimeResult(preOrderTimesService.getPreOrderTimes(cartGUID).orEmpty())
    }
}
