/*
 * Resolves a card type from a bin and country through a callback.
 */
package com.renretix.models.payments.repositories

interface PaymentMethodsRepository {
    fun getCardType(bin: String, countryCode: String, callback: AuthorizationAndCaptureCallback)
    fun getIncludePaymentMethods(): String
}
