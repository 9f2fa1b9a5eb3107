package com.renretix.fintech_checkout.summary.data.service

import com.renretix.fintech_checkout.summary.data.model.billing_info.BillingInfoBffData
import com.renretix.fintech_checkout.summary.data.model.deeplink.StartCheckoutBody
import com.renretix.fintech_checkout.summary.data.model.selectedAddress.SelectedAddress
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.fintech_checkout.summary.data.model.requestbody.setinstrument.SetInstrument
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * All calls use the checkout id as a path segment and return the screen's raw body, which the
 * repositories parse with the summary's Gson (the V1 or the V2 screen).
 */
@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface CartsBffService {
    @Authenticated
    @PUT("/v2/bff/carts/{checkout_id}/payment-instrument")
    suspend fun selectInstruments(
        @Body setInstrumentRequestBody: SetInstrument,
        @Path("checkout_id") cartGuid: String,
    ): ApiResult<ResponseBody>

    /**
     * The same call as [selectInstruments], read by the callers as the V2 summary screen.
     */
    @Authenticated
    @PUT("/v2/bff/carts/{checkout_id}/payment-instrument")
    suspend fun selectInstrumentsV2(
        @Body setInstrumentRequestBody: SetInstrument,
        @Path("checkout_id") cartGuid: String,
    ): ApiResult<ResponseBody>

    @Authenticated
    @PUT("/v2/bff/carts/{checkout_id}/delivery-info-address")
    suspend fun selectedAddress(
        @Body address: SelectedAddress,
        @Path("checkout_id") cartGuid: String,
    ): ApiResult<ResponseBody>

    /**
     * A null redesign flag leaves the header unset.
     */
    @Authenticated
    @PUT("/v2/bff/carts/{checkout_id}/billing-info")
    suspend fun putBillingInfo(
        @Path("checkout_id") cartGuid: String,
        @Body billingInfoBffData: BillingInfoBffData,
        @Header(value = "Peya-Checkout-Redesign") isRedesign: String?,
    ): ApiResult<ResponseBody>

    @Authenticated
    @GET("/v2/bff/carts/{checkout_id}")
    suspend fun getScreen(
        @Path("checkout_id") cartGuid: String,
    ): ApiResult<ResponseBody>

    /**
     * The cart's screen as [getScreen], read by the callers as the V1 summary screen.
     */
    @Authenticated
    @GET("/v2/bff/carts/{checkout_id}")
    suspend fun getScreenData(
        @Path("checkout_id") cartGuid: String,
    ): ApiResult<ResponseBody>

    /**
     * Starts a new checkout on the v1 path, while the other calls use v2.
     */
    @Authenticated
    @POST("/v1/bff/carts")
    suspend fun startCheckout(
        @Body startCheckoutBody: StartCheckoutBody,
    ): ApiResult<ResponseBody>
}
