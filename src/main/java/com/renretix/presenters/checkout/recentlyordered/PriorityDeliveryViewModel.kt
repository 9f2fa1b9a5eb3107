/*
 * Marks a checkout entry as a PRIORITY_DELIVERY cell and supplies nothing else: the title,
 * subtitle, option title and logo come back null, enablement is always false, and setters and tap
 * handling are no-ops, leaving the object stateless.
 */
package com.renretix.presenters.checkout.recentlyordered

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class PriorityDeliveryViewModel() : CheckOutActionableBaseCellViewModel {

    override fun getTitle(): String? {
        return null
    }

    override fun getSubtitle(): String? {
        // Not needed
        return null
    }

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType {
        // Hard-coded; setCellType does not store its argument, so every instance reports this
        // type.
        return CheckOutCellViewModel.CheckOutCellType.PRIORITY_DELIVERY
    }

    override fun setCellType(cellType: CheckOutCellViewModel.CheckOutCellType?) {
        // Not needed
    }

    override fun getOptionTitle(): String? {
        return null
    }

    override fun getLogoUrl(): String? {
        return null
    }

    override fun isEnable(): Boolean {
        return false
    }

    override fun setEnable(enable: Boolean) {
        // Not needed
    }

    override fun onTap() {
        // Not needed
    }

    override fun setOnTapListener(mOnTapListener: CheckoutTapPropertyListener?) {
        // Not needed
    }
}
