/*
 * Holds billing data from the backend summary for display. Callers set the visible flag and the
 * billing info directly. The text getters return null, the cell is always disabled, and it always
 * reports BILLING_BFF. Taps go to the listener when one is set.
 */
package com.renretix.presenters.checkout.billing

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.fintech_checkout.summary.domain.model.screen.components.billing.BillingInfo
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class SummaryBffBillingViewModel : CheckOutActionableBaseCellViewModel {
    var isVisible = false
    var billingInfo: BillingInfo? = null

    override fun getLogoUrl(): String? = null

    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = null

    override fun getOptionTitle(): String? = null

    override fun isEnable(): Boolean = false

    override fun setEnable(enabled: Boolean) {}

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType =
        CheckOutCellViewModel.CheckOutCellType.BILLING_BFF

    /**
     * Has no effect; getCellType stays fixed at BILLING_BFF.
     */
    override fun setCellType(type: CheckOutCellViewModel.CheckOutCellType?) {}

    private var listener: CheckoutTapPropertyListener? = null


    /**
     * Passing null removes the listener, so later taps do nothing.
     */
    override fun setOnTapListener(listener: CheckoutTapPropertyListener?) {
        this.listener = listener
    }

    override fun onTap() {
        listener?.onPropertyTap()
    }
}
