package com.renretix.orderstatus.services.apiclient.wsgw1

import com.renretix.orderstatus.services.dtos.v2.SendTipV2Request
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Tip calls go to the WS_GW1 gateway and carry authentication.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface SendTipServiceApi {

    /**
     * Edit tip.
     *
     * @param bodyRequest the tip request
     * @return the result with Any
     */
    @PUT("tips")
    @Authenticated
    suspend fun editTip(@Body bodyRequest : SendTipV2Request) : ApiResult<Any>

    /**
     * Confirm tip.
     *
     * @param bodyRequest the tip request
     * @return the result with Any
     */
    @POST("tips")
    @Authenticated
    suspend fun confirmTip(@Body bodyRequest :  SendTipV2Request) : ApiResult<Any>


}
