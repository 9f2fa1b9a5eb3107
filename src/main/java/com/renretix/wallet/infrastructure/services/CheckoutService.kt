/*
 * Declares Retrofit suspend endpoints that read checkout configuration and submit a top-up, each
 * scoped by a country code and a checkout type in the path. Every call carries the same
 * ServiceInfo(UrlProvider.Type.WS_GW1), ParseVersion and CacheInfo annotations. A non-2xx response
 * makes the suspended call throw Retrofit's HttpException instead of returning a value.
 */
package com.renretix.wallet.infrastructure.services

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.wallet.domain.entities.CardConfiguration
import com.renretix.wallet.domain.entities.CheckoutDetail
import com.renretix.wallet.domain.entities.CheckoutDetailBody
import com.renretix.wallet.domain.entities.PaymentMethod
import com.renretix.wallet.domain.entities.PaymentMethodsResult
import com.renretix.wallet.domain.entities.TopUpConfirmationBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CheckoutService {

    /**
     * Retrofit URL-encodes path values, so a cardBin such as "45/17" is sent as 45%2F17 and stays
     * one segment instead of adding a path level.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("wallet/checkout/{country_code}/{checkout_type}/cardConfiguration/{card_bin}")
    suspend fun getCardConfig(
        @Path("country_code") countryCode: String,
        @Path("checkout_type") checkoutType: String,
        @Path("card_bin") cardBin: String,
    ): CardConfiguration

    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("wallet/checkout/{country_code}/{checkout_type}/paymentMethods")
    suspend fun getPaymentMethods(
        @Path("country_code") countryCode: String,
        @Path("checkout_type") checkoutType: String
    ): PaymentMethodsResult

    /**
     * paymentMethodId is written as its decimal text, so 12 requests .../paymentMethod/12.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("wallet/checkout/{country_code}/{checkout_type}/paymentMethod/{id}")
    suspend fun getPaymentMethod(
        @Path("country_code") countryCode: String,
        @Path("checkout_type") checkoutType: String,
        @Path("id") paymentMethodId: Int,
    ): PaymentMethod

    /**
     * Although named as a read, this sends checkoutDetailBody as the serialized POST body and
     * parses the reply into CheckoutDetail.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @POST("wallet/checkout/{country_code}/{checkout_type}/details")
    suspend fun getCheckoutDetails(
        @Path("country_code") countryCode: String,
        @Path("checkout_type") checkoutType: String,
        @Body checkoutDetailBody: CheckoutDetailBody,
    ): CheckoutDetail

    /**
     * The Unit return discards the response body, so success is shown only by returning without an
     * exception.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @POST("wallet/checkout/{country_code}/{checkout_type}")
    suspend fun postTopUpConfirmation(
        @Path("country_code") countryCode: String,
        @Path("checkout_type") checkoutType: String,
        @Body topUpConfirmationBody: TopUpConfirmationBody,
    ): Unit
}
