/*
 * A payment-method list row holding an optional debit card and its rejected cards. Its selection
 * state is read from the card itself.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.models.models.payment.CreditCard

@StabilityInferred(parameters = 0)
class PaymentMethodDCVM(
    var debitCard: CreditCard?,
    val rejectedCards: List<CreditCard>
) :
    BasePaymentMethodListVM() {

    override fun isSelected(): Boolean = debitCard?.isSelected ?: false

    /**
     * This writes both the card and the inherited flag, but isSelected() reads only the card, so
     * with a null card it stays false.
     */
    fun setSelected(selected: Boolean) {
        debitCard?.isSelected = selected
        isSelected = selected
    }

    override fun getViewType(): Int = 9
}
