/*
 * Header list item whose view type comes from the caller. It is never selected.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

internal class PaymentMethodHeaderData(private val type: Int) : BasePaymentMethodListData() {

    override fun viewType(): Int = type

    override fun isSelected(): Boolean = false
}
