/*
 * Groups the selected payment method, the selected card and PeyaWallet; each may be null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.legacydata

import com.renretix.models.models.payment.PaymentMethod

data class LegacyData(
    val selectedPaymentMethod: PaymentMethod?,
    val selectedCard: SelectedCard?,
    val peyaWallet: PeyaWallet?
)
