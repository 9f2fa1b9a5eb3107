/*
 * A list row of view type 15. Its selection lives only in the inherited isSelected flag, which
 * isSelected() reads and setSelected writes.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PaymentMethodQRVM : BasePaymentMethodListVM() {

    override fun isSelected(): Boolean = isSelected

    fun setSelected(newState: Boolean) {
        isSelected = newState
    }

    override fun getViewType(): Int = 15
}
