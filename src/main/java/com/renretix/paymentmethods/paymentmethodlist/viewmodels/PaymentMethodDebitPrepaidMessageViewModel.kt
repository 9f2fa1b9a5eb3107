/*
 * A message-only list row of view type 16 that can never be selected.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PaymentMethodDebitPrepaidMessageViewModel : BasePaymentMethodListVM() {

    override fun getViewType(): Int = 16

    override fun isSelected(): Boolean = false
}
