/*
 * Declares the RxJava payment endpoints: card type by BIN, discount and BIN campaigns, payment
 * options and schemes, payment instruments, tokenization info, and starting a WebPay transaction
 * or a one-click inscription. Every method returns a Single, so no request is sent until it is
 * subscribed. Each method carries ParseVersion and CacheInfo. getCardType and getPmDiscounts use
 * ServiceInfo's default host type, and the rest use WS_GW1.
 */
package com.renretix.payment.services.apiclient

import com.renretix.models.apidata.GetWebPayUrlDT
import com.renretix.models.models.payment.CardType
import com.renretix.models.models.payment.PmDiscount
import com.renretix.models.models.payment.ProviderTokenInfo
import com.renretix.payment.services.dtos.BinCampaignsResponse
import com.renretix.payment.services.dtos.InitOneClickRequest
import com.renretix.payment.services.dtos.PaymentInstrumentsRequest
import com.renretix.payment.services.dtos.PaymentInstrumentsResponse
import com.renretix.payment.services.dtos.PaymentOptionsResponse
import com.renretix.payment.services.dtos.PaymentSchemesResponse
import com.renretix.payment.services.dtos.ProviderTokenInfoResponse
import com.renretix.payment.services.dtos.WebpayInitResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentsData {

    /**
     * Both query values are non-null Strings, so bin and country always appear in the URL.
     */
    @GET("payments/cardInformation")
    @ParseVersion
    @ServiceInfo
    @CacheInfo
    fun getCardType(
        @Query("bin") bin: String,
        @Query("country") country: String
    ): Single<CardType>

    /**
     * These query names are camelCase (cityId, partnerId), unlike the snake_case names used by the
     * WS_GW1 endpoints below.
     */
    @GET("payments/discountcampaigns")
    @ParseVersion
    @ServiceInfo
    @CacheInfo
    fun getPmDiscounts(@Query("cityId") cityId: Long, @Query("partnerId") partnerId: Long): Single<List<PmDiscount>>

    /**
     * Takes six non-null query parameters. getPaymentSchemes sends the same set except country_id.
     */
    @GET("payment_options")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun getPaymentOptions(
        @Query("partner_id") partnerId: Long,
        @Query("user_id") userId: Long,
        @Query("country_id") countryId: Long,
        @Query("initiative_id") initiativeId: Int,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String
    ): Single<PaymentOptionsResponse>

    @GET("payment_schemes")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun getPaymentSchemes(
        @Query("partner_id") partnerId: Long,
        @Query("user_id") userId: Long,
        @Query("initiative_id") initiativeId: Int,
        @Query("platform") platform: String,
        @Query("platform_version") platformVersion: String
    ): Single<PaymentSchemesResponse>

    /**
     * Both iins and initiative are nullable, and Retrofit drops a null query value, so a request
     * may carry only city_id, partner_id and country_id. Here initiative is a String sent as
     * initiative, whereas the options and schemes endpoints send an Int as initiative_id.
     */
    @GET("payment_campaigns")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun getBinCampaigns(
        @Query("city_id") cityId: Long,
        @Query("partner_id") partnerId: Long,
        @Query("country_id") countryId: Long,
        @Query("iins") iins: String?,
        @Query("initiative") initiative: String?
    ): Single<BinCampaignsResponse>

    /**
     * Posts the request object as the body and emits a PaymentInstrumentsResponse.
     */
    @POST("payment_instruments")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun setPaymentInstrument(@Body paymentInstrumentsRequest: PaymentInstrumentsRequest): Single<PaymentInstrumentsResponse>

    /**
     * Sends the ProviderTokenInfo model itself as the body instead of a separate request type.
     */
    @POST("payments/tokenizationInfo")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun sendTokenInfo(@Body providerTokenInfo: ProviderTokenInfo): Single<ProviderTokenInfoResponse>

    /**
     * Emits the same WebpayInitResponse type as initInscriptionOneClick, so one response type
     * carries the results of both the transaction start and the one-click start.
     */
    @POST("payments/initWebPayTransaction")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun initWebpay(@Body getWebPayUrlDT: GetWebPayUrlDT): Single<WebpayInitResponse>

    /**
     * Uses the same path and request type as PaymentProvidersData.initInscriptionOneClick but is
     * exposed as a Single rather than a suspend function.
     */
    @POST("payments/initInscriptionOneClick")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    fun initInscriptionOneClick(@Body initOneClickRequest: InitOneClickRequest): Single<WebpayInitResponse>
}
