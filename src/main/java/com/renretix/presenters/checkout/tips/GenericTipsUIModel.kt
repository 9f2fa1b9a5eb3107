/*
 * Models a checkout cell that reports the TIPS_GENERIC_WIDGET type and carries no data: text and
 * logo getters return null, isEnable returns false, and setters and tap hooks do nothing.
 */
package com.renretix.presenters.checkout.tips

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class GenericTipsUIModel() : CheckOutActionableBaseCellViewModel {

    /**
     * Stays false for any instance, since setEnable stores nothing.
     */
    override fun isEnable(): Boolean {
        return false
    }

    override fun setEnable(enable: Boolean) {
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType {
        // Fixed answer; a call to setCellType leaves it unchanged.
        return CheckOutCellViewModel.CheckOutCellType.TIPS_GENERIC_WIDGET
    }

    override fun setCellType(cellType: CheckOutCellViewModel.CheckOutCellType?) {
    }

    override fun getOptionTitle(): String? {
        return null
    }

    override fun getLogoUrl(): String? {
        return null
    }

    override fun onTap() {
    }

    override fun setOnTapListener(mOnTapListener: CheckoutTapPropertyListener?) {
    }
}
