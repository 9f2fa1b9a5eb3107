/*
 * Declares a single suspend PUT call that updates the cart named by its guid, sending the priority
 * delivery request as the body. It returns the cart result wrapped in ApiResult, with the service
 * client annotation choosing the WS_GW1 URL type.
 */
package com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

@ParseVersion
@ServiceClient(
    type = UrlProvider.Type.WS_GW1
)
interface PriorityDeliveryService {

    /**
     * The guid fills the {guid} segment of the path.
     */
    @CacheInfo
    @PUT("carts/{guid}")
    suspend fun updateCartInfo(
        @Path("guid") guid: String,
        @Body updatePriorityDeliveryRequest: UpdatePriorityDeliveryRequest,
    ): ApiResult<GetCartResult?>
}
