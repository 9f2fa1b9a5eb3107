package com.renretix.fintech_payments.selectinstruments.data.datasource.service

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The payment instruments screen's BFF calls: the screen to render for a purchase and the removal
 * of a saved instrument. Bodies come back raw and are parsed by mapResponse with the payments Gson.
 * (Written from its two data sources: the tree holds no service of these calls.)
 */
@ApiGateway(type = UrlProvider.Type.WS_GW1)
internal interface SelectInstrumentsService {
    @Authenticated
    @GET("/v1/bff/payments/instruments")
    suspend fun getScreen(
        @Query(PURCHASE_ID) purchaseId: String?,
    ): ApiResult<ResponseBody>

    @Authenticated
    @DELETE("/v1/bff/payments/instruments/{instrument_id}")
    suspend fun deleteInstrument(
        @Path("instrument_id") instrumentId: String,
        @Query(PURCHASE_ID) purchaseId: String,
    ): ApiResult<ResponseBody>

    companion object {
        const val PURCHASE_ID = "purchase_id"
    }
}
