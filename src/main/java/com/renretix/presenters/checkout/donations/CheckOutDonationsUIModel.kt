/*
 * Supplies a checkout cell model that reports only the DONATION_WIDGET cell type. The title,
 * subtitle, logo and option title are null, it is always disabled, and the tap, listener,
 * cell-type and enable setters are empty.
 */
package com.renretix.presenters.checkout.donations

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class CheckOutDonationsUIModel :
    CheckOutActionableBaseCellViewModel {

    override fun getOptionTitle(): String? = null

    override fun setOnTapListener(propertyListener: CheckoutTapPropertyListener?) {}

    /**
     * Constant, because setCellType does not store anything.
     */
    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType {
        return CheckOutCellViewModel.CheckOutCellType.DONATION_WIDGET
    }

    override fun setCellType(cellType: CheckOutCellViewModel.CheckOutCellType?) {}
    override fun getLogoUrl(): String? = null

    override fun getTitle(): String? {
        return null
    }
    override fun getSubtitle(): String? {
        return null
    }

    override fun onTap() {}
    /**
     * Never true, because setEnable has an empty body.
     */
    override fun isEnable(): Boolean {
        return false
    }
    override fun setEnable(isEnable: Boolean) {}
}
