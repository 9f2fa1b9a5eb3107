/*
 * Declares Retrofit endpoints for QR-at-door checkout. One fetches the payment methods for a
 * country. The other looks up the card configuration for a card BIN within that country and
 * returns raw JSON. Both take their URL from the WS_GW1 UrlProvider type and return nullable
 * results, so callers must handle a missing body.
 */
package com.renretix.paymentmethods.infrastructure.services

import com.google.gson.JsonObject
import com.renretix.paymentmethods.domain.entities.PaymentMethodsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path

public interface QrAtDoorCheckoutService {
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
