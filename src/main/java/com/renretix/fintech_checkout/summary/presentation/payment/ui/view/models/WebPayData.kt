/*
 * List model wrapping a non-null PaymentMethod with a caller-given view type. Selection reads the
 * base selected field.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

import com.renretix.models.models.payment.PaymentMethod

class WebPayData(val paymentMethod: PaymentMethod, private val type: Int) : BasePaymentMethodListData() {
    override fun isSelected(): Boolean = this.selected

    override fun viewType(): Int = type
}
