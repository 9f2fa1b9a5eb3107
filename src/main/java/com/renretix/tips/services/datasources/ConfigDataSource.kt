/*
 * Adapts the tip configuration and consent API interfaces for the business layer. Configuration
 * calls forward the caller's values and map each DTO reply to TipsConfiguration through
 * toTipsConfiguration. Consent is passed through unchanged and keeps its ApiResult wrapper.
 */
package com.renretix.tips.services.datasources

import com.renretix.tips.services.apiclient.ConsentService
import com.renretix.tips.services.apiclient.v2.TipConfigurationApi
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.tips.businesslogic.entities.TipsConfiguration
import com.renretix.tips.extensions.toTipsConfiguration
import com.renretix.tips.services.apiclient.ConfigServiceApi
import com.renretix.tips.services.dtos.ConsentResponse
import com.renretix.tips.services.dtos.v2.TipsConfigurationRequest

class ConfigDataSource(
    private val checkoutConfigService: ConfigServiceApi,
    private val tipConfigService: TipConfigurationApi,
    private val consentService: ConsentService,
) {
    suspend fun getCheckoutConfigV2(
        tipConfigurationRequest: TipsConfigurationRequest,
    ): TipsConfiguration? {
        // Inside with, the request's fields are used unqualified. A null flow or country becomes
        // an empty string, so Retrofit still sends those two keys, while other null fields are
        // dropped from the URL.
        return with(tipConfigurationRequest) {
            // A null reply skips the let block, and the method then returns null without any
            // conversion.
            tipConfigService.getCheckoutConfig(
                flow = flow ?: "",
                orderId = orderId,
                cartGuid = cartGuid,
                deliveryType = deliveryType,
                country = country ?: "",
                paymentMethod = paymentMethod,
                cardType = cardType,
                wallet = wallet,
                pickup = pickup,
                userId = userId,
                totalAmount = totalAmount,
            )?.let { response ->
                response.toTipsConfiguration()
            }
        }
    }

    suspend fun getReviewConfigV2(country: String, userId: String, orderId: String): TipsConfiguration {
        // The API takes orderId before userId, so the arguments are reordered here. Passing them
        // in this method's own order would swap the two values.
        return tipConfigService.getReviewConfig(country, orderId, userId).toTipsConfiguration()
    }

    suspend fun sendConsent(
        userId: Long?,
        consent: Boolean?,
        flow: String?,
        country: String?,
    ): ApiResult<ConsentResponse> {
        return consentService.sendConsent(userId, consent, flow, country)
    }
}
