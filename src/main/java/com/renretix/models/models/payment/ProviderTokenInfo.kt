/*
 * Immutable record of a user's payment-provider token state; token, providerCardId2 and
 * responseMessage may be null, while every other field is required.
 */
package com.renretix.models.models.payment

data class ProviderTokenInfo(
        val userId: String,
        val countryCode: String,
        val platform: String,
        val applicationVersion: String,
        val token: String?,
        val paymentProvider: String,
        val cartServiceEnabled: Boolean,
        val providerCardId2: String?,
        val state: String,
        val responseMessage: String?
)
