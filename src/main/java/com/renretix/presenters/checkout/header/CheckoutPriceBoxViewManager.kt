/*
 * Describes a checkout cell whose only content is its PRICE_BOX cell type: text and logo getters
 * return null, it reports itself disabled, and setters and tap hooks discard their input, so
 * instances hold no state.
 */
package com.renretix.presenters.checkout.header

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class CheckoutPriceBoxViewManager() :
     CheckOutActionableBaseCellViewModel {

    /**
     * Always false, since setEnable below keeps nothing that could change it.
     */
    override fun isEnable(): Boolean {
        return false
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType {
        // Fixed value; setCellType ignores its argument, so it cannot be overridden.
        return CheckOutCellViewModel.CheckOutCellType.PRICE_BOX
    }

    override fun getOptionTitle(): String? {
        return null
    }

    override fun getLogoUrl(): String? {
        return null
    }

    override fun setEnable(enable: Boolean) {
        //not needed
    }

    override fun onTap() {
        //not needed
    }

    override fun setOnTapListener(mOnTapListener: CheckoutTapPropertyListener?) {
        //not needed
    }

    override fun setCellType(cellType: CheckOutCellViewModel.CheckOutCellType?) {
        //not needed
    }
}
