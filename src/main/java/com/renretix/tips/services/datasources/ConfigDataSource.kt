package com.renretix.tips.services.datasources

import com.renretix.tips.services.apiclient.ConsentService
import com.renretix.tips.services.apiclient.v2.TipConfigurationApi
import com.renretix.servicecore.apiclients.manager.ApiResult
import ct2.ConsentResponse
import qc2.TipConfiguration
import wc2.map
import yc2.CheckoutConfigService
import zc2.TipConfigurationRequest

/**
 * Passes requests through to the tips API clients and maps responses to TipConfiguration.
 * checkoutConfigService is held but not called here.
 */
class ConfigDataSource(
    private val checkoutConfigService: CheckoutConfigService,
    private val tipConfigService: TipConfigurationApi,
    private val consentService: ConsentService,
) {
    suspend fun getCheckoutConfigV2(
        tipConfigurationRequest: TipConfigurationRequest,
    ): TipConfiguration? {
        return with(tipConfigurationRequest) {
            // A null flow or country becomes "", so those query keys are always sent. The other
            // nulls are left out by Retrofit.
            tipConfigService.getCheckoutConfig(
                flow = flow ?: "",
                orderId = orderId,
                cartGuid = cartGuid,
                deliveryType = deliveryType,
                country = country ?: "",
                paymentMethod = paymentMethod,
                cardType = cardType,
                wallet = useWallet,
                pickup = isPickup,
                userId = userId,
                totalAmount = totalAmount,
            )?.let { response ->
                response.map()
            }
        }
    }

    suspend fun getReviewConfigV2(country: String, userId: String, orderId: String): TipConfiguration {
        // Argument order differs from this method's signature, but it matches
        // getReviewConfig(country, orderId, userId).
        return tipConfigService.getReviewConfig(country, orderId, userId).map()
    }

    suspend fun sendConsent(
        userId: Long?,
        consent: Boolean?,
        flow: String?,
        country: String?,
    ): ApiResult<ConsentResponse> {
        // The ApiResult is returned as is, so the caller decides how to handle success or failure.
        return consentService.sendConsent(userId, consent, flow, country)
    }
}
