/*
 * Warning list item with editable text and a visibility flag that starts false. It is never
 * selected.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

internal class PaymentMethodWarningData(
    private val type: Int,
    var warningText: String
) : BasePaymentMethodListData() {

    var isVisible: Boolean = false

    override fun viewType(): Int = type

    override fun isSelected(): Boolean = false
}
