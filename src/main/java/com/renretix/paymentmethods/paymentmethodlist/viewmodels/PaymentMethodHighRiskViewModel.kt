/*
 * A list row of view type 8 that always reports itself as not selected.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PaymentMethodHighRiskViewModel : BasePaymentMethodListVM() {

    override fun getViewType(): Int = 8

    override fun isSelected(): Boolean = false
}
