/*
 * Carries a chosen card's details and turns them into a CreditCard, copying fields one by one and
 * linking the given PaymentMethod to this card's id. providerId, provider, promoText, bankName and
 * publicId are not carried over.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.legacydata

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod

data class SelectedCard(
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
    val provider: String?,
    val promoText: String,
    val bankName: String,
    val publicId: String,
    val requiresSecurityCode: Boolean
) {
    fun toCreditCard(paymentMethod: PaymentMethod?): CreditCard {
        // Changes the caller's PaymentMethod before the card is built; a null argument skips this
        // step.
        paymentMethod?.cardId = id
        return CreditCard().apply {
            id = this@SelectedCard.id
            suffix = this@SelectedCard.suffix
            expiration = this@SelectedCard.expireDate
            bin = this@SelectedCard.bin
            cardName = this@SelectedCard.cardName
            providerCardId = this@SelectedCard.providerCardId
            cardOperationType = this@SelectedCard.type
            cardType = this@SelectedCard.cardBrand
            // The explicit receiver targets CreditCard's property, since the bare name refers to
            // the parameter.
            this.paymentMethod = paymentMethod
            image = this@SelectedCard.icon
            requiresSecurityCode = this@SelectedCard.requiresSecurityCode
        }
    }
}
