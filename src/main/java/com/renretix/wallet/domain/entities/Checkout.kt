package com.renretix.wallet.domain.entities

/**
 * Every call is scoped by country code and checkout type; a failed call throws.
 */
interface Checkout {
    suspend fun getCardConfig(countryCode: String, checkoutType: String, cardBin: String): CardConfiguration
    suspend fun getCheckoutDetails(
        countryCode: String,
        checkoutType: String,
        checkoutDetailBody: CheckoutDetailBody,
    ): CheckoutDetail
    suspend fun getPaymentMethod(countryCode: String, checkoutType: String, paymentMethodId: Int): PaymentMethod
    suspend fun getPaymentMethods(countryCode: String, checkoutType: String): PaymentMethodsResult
    suspend fun postTopUpConfirmation(countryCode: String, checkoutType: String, topUpConfirmationBody: TopUpConfirmationBody)
}
