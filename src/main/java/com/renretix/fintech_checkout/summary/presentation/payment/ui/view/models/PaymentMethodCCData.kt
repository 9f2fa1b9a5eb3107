/*
 * List model for a saved credit card. Its view type chooses between the available and unavailable
 * card rows.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

import com.renretix.fintech_checkout.summary.domain.model.payment_methods.BinCampaignData
import com.renretix.models.models.payment.CreditCard

open class PaymentMethodCCData(creditCard: CreditCard?, val rejectedCards: List<CreditCard>) : BasePaymentMethodListData() {
    var creditCard: CreditCard? = creditCard
    var promoText: String? = null
    var discount: BinCampaignData? = null
    var isAvailableCard: Boolean = true
    var isDiscountAvailableInShop = true

    fun selected(selected: Boolean) {
        creditCard?.isSelected = selected
        super.selected = selected
    }

    /**
     * Reads the card's own flag rather than the base selected field, so this is false whenever
     * creditCard is null.
     */
    override fun isSelected(): Boolean = creditCard?.isSelected ?: false

    override fun viewType(): Int = if (isAvailableCard) TYPE_CREDIT_CARD else TYPE_UNAVAILABLE_CARD
}
