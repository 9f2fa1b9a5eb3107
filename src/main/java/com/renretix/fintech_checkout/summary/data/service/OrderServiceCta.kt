/*
 * Confirms a cart's checkout by posting an OrderRequestCta to the BASE_GW gateway and returns the
 * consent response inside ApiResult.
 */
package com.renretix.fintech_checkout.summary.data.service

import com.renretix.fintech_checkout.summary.data.model.send_order.OrderRequestCta
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.Timeout
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.tips.services.dtos.ConsentResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

@Timeout(unit = TimeUnit.SECONDS, value = 60)
@ApiClient
@ApiGateway(type = UrlProvider.Type.BASE_GW)
interface OrderServiceCta {
    /**
     * The caller picks the version path value, not the method name: version 4 gives
     * v4/bff/carts/checkouts/{cartGUID}/confirm and version 3 gives
     * v3/bff/carts/checkouts/{cartGUID}/confirm. The call requires authentication.
     */
    @Authenticated
    @POST("v{version}/bff/carts/checkouts/{cartGUID}/confirm")
    suspend fun sendOrderV4(
        @Body orderRequestCta: OrderRequestCta,
        @Path("cartGUID") cartGuid: String,
        @Path("version") version: Int,
    ): ApiResult<ConsentResponse>
}
