/*
 * Declares a suspend Retrofit GET call to the WS_GW1 gateway that asks for a share URL for one
 * order and returns it wrapped in ApiResult.
 */
package com.renretix.orderstatus.services.apiclient.shareorderstatus

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.orderstatus.services.dtos.ShareOrderStatusUrl
import retrofit2.http.GET
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface ShareOrderStatusServiceApi {

    /**
     * orderId is sent as a query parameter, so orderId "123" yields ?orderId=123 on this path.
     */
    @GET("order-actions/microsites-url/share-orders")
    suspend fun getShareOrderStatusUrlAsync(
        @Query("orderId") orderId: String
    ): ApiResult<ShareOrderStatusUrl>

}
