/*
 * Holds one card's details and turns them into a CreditCard by copying its fields and linking the
 * card's payment method to its id.
 */
package com.renretix.fintech_checkout.summary.domain.model.select_default_pm

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod

data class SelectDefaultPaymentMethodCard(
    val id: Long,
    val suffix: String,
    val expireDate: String,
    val bin: String,
    val cardName: String,
    val cardBrand: String,
    val providerId: Int,
    val providerCardId: String,
    val type: String,
    val icon: String,
    val provider: String,
    val promoText: String,
    val bankName: String,
    val paymentMethod: PaymentMethod,
    val requiresSecurityCode: Boolean,
) {
    fun toCreditCard(): CreditCard {
        // This changes the referenced PaymentMethod itself, so anyone else holding that object
        // also sees this card's id.
        paymentMethod.cardId = this.id
        return CreditCard().also { card ->
            card.id = id
            card.suffix = suffix
            card.expiration = expireDate
            card.bin = bin
            card.cardName = cardName
            card.providerCardId = providerCardId
            card.cardOperationType = type
            // cardBrand goes into cardType and type into cardOperationType, while providerId,
            // provider, promoText and bankName are not copied.
            card.cardType = cardBrand
            card.paymentMethod = paymentMethod
            card.image = icon
            card.requiresSecurityCode = requiresSecurityCode
        }
    }
}
