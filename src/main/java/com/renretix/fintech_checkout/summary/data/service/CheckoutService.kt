/*
 * Declares a Retrofit endpoint that posts a default payment method selection and suspends until it
 * gets a response. The response may be null.
 */
package com.renretix.fintech_checkout.summary.data.service

import com.renretix.fintech_checkout.summary.domain.model.select_default_pm.SelectDefaultPaymentMethodBody
import com.renretix.fintech_checkout.summary.domain.model.select_default_pm.SelectDefaultPaymentMethodResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST

@ParseVersion
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface CheckoutService {
    /**
     * The path is resolved against the client's base URL, and the body object is serialized by the
     * configured converter before sending.
     */
    @POST("checkout/select-payment-method")
    @CacheInfo
    @ParseVersion
    suspend fun selectDefaultPaymentMethod(@Body startCheckoutBody: SelectDefaultPaymentMethodBody)
        : SelectDefaultPaymentMethodResponse?
}
