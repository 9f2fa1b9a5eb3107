/*
 * Declares two suspending Retrofit calls on the tips path that send the same SendTipV2Request body
 * and differ only in HTTP verb: POST confirms a tip and PUT edits it.
 */
package com.renretix.tips.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.tips.services.dtos.v2.SendTipV2Request
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface SendTipServiceApi {
    /**
     * The result is typed ApiResult<Any>, so callers get no typed payload back.
     */
    @POST("tips")
    @Authenticated
    suspend fun confirmTip(
        @Body bodyRequest: SendTipV2Request,
    ): ApiResult<Any>

    @PUT("tips")
    @Authenticated
    suspend fun editTip(
        @Body bodyRequest: SendTipV2Request,
    ): ApiResult<Any>
}
