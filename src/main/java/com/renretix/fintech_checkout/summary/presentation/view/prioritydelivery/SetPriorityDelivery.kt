/*
 * Sends a priority-delivery update for one cart. It builds a PriorityDeliveryService from the
 * shared ApiClient and calls its update endpoint with the cart guid and the request body.
 */
package com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery

import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class SetPriorityDelivery(private val apiClient: ApiClient){

    suspend operator fun invoke(guid: String, updatePriorityDeliveryRequest: UpdatePriorityDeliveryRequest) {
        val service = apiClient.createRetrofit(PriorityDeliveryService::class.java)
        // Only the Success branch is matched; other results fall through with no action.
        when(val response = service.updateCartInfo(guid ,updatePriorityDeliveryRequest)){
            is ApiResult.Success -> {
                // The success payload is read but not returned, so invoke yields Unit in every
                // case.
                response.value
            }
            else -> Unit
        }
    }
}
