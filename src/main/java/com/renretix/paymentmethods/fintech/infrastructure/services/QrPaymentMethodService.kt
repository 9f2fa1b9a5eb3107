/*
 * Declares Retrofit endpoints for the wallet checkout QR payment API. Retrofit builds the
 * implementation, and each suspend call fills the {country_code} path segment from its countryCode
 * argument. The three custom annotations on each call are read by the service-core layer, and
 * ServiceInfo selects the WS_GW1 UrlProvider type.
 */
package com.renretix.paymentmethods.fintech.infrastructure.services

import com.google.gson.JsonObject
import com.renretix.paymentmethods.fintech.domain.entities.PaymentMethodsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path

public interface QrPaymentMethodService {
    /**
     * The result type is nullable, so callers must handle a missing body.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("wallet/checkout/{country_code}/qrPayment/paymentMethods")
    public suspend fun getQrAtDoorPaymentMethods(@Path("country_code") countryCode: String): PaymentMethodsResult?

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("wallet/checkout/{country_code}/qrPayment/cardConfiguration/{cardBin}")
    public suspend fun isNewAddedCardValid(@Path("country_code") countryCode: String, @Path("cardBin") cardBin: String): JsonObject?
}
