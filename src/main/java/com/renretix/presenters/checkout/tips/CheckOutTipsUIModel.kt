/*
 * Models the tips widget cell in checkout only by reporting the TIPS_WIDGET cell type; the other
 * getters return null or false and the setters and tap hooks have empty bodies, so nothing is
 * stored.
 */
package com.renretix.presenters.checkout.tips

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class CheckOutTipsUIModel() : CheckOutActionableBaseCellViewModel {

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
        // Never varies, because setCellType has no body to store a new type.
        return CheckOutCellViewModel.CheckOutCellType.TIPS_WIDGET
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
