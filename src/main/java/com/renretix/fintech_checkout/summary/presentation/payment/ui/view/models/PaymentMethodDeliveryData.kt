/*
 * List model for a cash-delivery row. Selection is the base selected field, and the view type is
 * always TYPE_DELIVERY.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

import com.renretix.models.models.payment.PaymentMethod

class PaymentMethodDeliveryData(
    val paymentMethod: PaymentMethod?,
    val amountString: String
) : BasePaymentMethodListData() {
    override fun isSelected(): Boolean = this.selected

    override fun viewType(): Int = TYPE_DELIVERY
}
