/*
 * QR-code list item with a caller-supplied view type. It never reports itself selected.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

class PaymentMethodQRData(private val type: Int) : BasePaymentMethodListData() {

    override fun viewType(): Int = type

    override fun isSelected(): Boolean = false
}
