/*
 * A list row of view type 14. Its selection reads the inherited isSelected flag, and this class
 * adds no setter.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PaymentMethodQRExperimentVM : BasePaymentMethodListVM() {

    override fun isSelected(): Boolean = isSelected

    override fun getViewType(): Int = 14
}
