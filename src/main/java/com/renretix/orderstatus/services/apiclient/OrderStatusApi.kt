package com.renretix.orderstatus.services.apiclient

import com.renretix.orderstatus.services.dtos.DeliveryNotesRequest
import com.renretix.orderstatus.services.dtos.DeliveryNotesResponse
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.OrderTrackingResponse
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The order status service of the WS3 host: the user's current orders, an order's tracking (its
 * couriers and way points) and the delivery notes of an order (read and replaced).
 */
interface OrderStatusApi {

    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @GET("orders/inProcess")
    fun getCurrentOrdersAsync(@Query("userId") userId: Long?): Deferred<List<OrderStatusResponse>>

    /** Where the order's couriers are and the way points of its route, for the order status map. */
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @GET("orders/{orderId}/tracking")
    fun getOrderTrackingAsync(@Path("orderId") orderId: Long): Deferred<OrderTrackingResponse>

    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @GET("orders/{orderId}/deliveryNotes")
    fun getDeliveryNotesAsync(@Path("orderId") orderId: Long): Deferred<DeliveryNotesResponse>

    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @PUT("orders/{orderId}/deliveryNotes")
    fun setDeliveryNotesAsync(
        @Path("orderId") orderId: Long,
        @Body request: DeliveryNotesRequest,
    ): Deferred<DeliveryNotesResponse>
}
