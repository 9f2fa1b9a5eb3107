package com.renretix.wallet_npo.qr.actions

import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.wallet_npo.qr.domain.DeliveryConfirmation
import com.renretix.wallet_npo.qr.domain.OrderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints of the QR delivery confirmation: the scanned secret confirms the order's
 * delivery, then the order is read back for the congratulations screen.
 */
internal interface NpoOrderService {

    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @POST("wallet/npo/orders/{order_id}/delivery-confirmation")
    suspend fun confirmDelivery(
        @Path("order_id") orderId: String,
        @Body confirmation: DeliveryConfirmation,
    )

    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @GET("wallet/npo/orders/{order_id}")
    suspend fun getOrder(
        @Path("order_id") orderId: Long,
    ): OrderResponse
}
