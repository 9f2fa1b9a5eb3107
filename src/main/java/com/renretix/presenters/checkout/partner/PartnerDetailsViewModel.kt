/*
 * Stands in the checkout list as a cell of type PARTNER_DETAILS and nothing more: it keeps no
 * fields, returns null from every text and logo getter, reports itself disabled, and drops
 * whatever its setters and tap hooks receive.
 */
package com.renretix.presenters.checkout.partner

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class PartnerDetailsViewModel() :
    CheckOutActionableBaseCellViewModel {

    override fun isEnable(): Boolean {
        return false
    }

    /**
     * Discards the flag, so isEnable keeps returning false.
     */
    override fun setEnable(enabled: Boolean) {
        //not needed
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType {
        // Constant result; setCellType below ignores its argument.
        return CheckOutCellViewModel.CheckOutCellType.PARTNER_DETAILS
    }

    override fun setCellType(cellType: CheckOutCellViewModel.CheckOutCellType?) {
        //not needed
    }

    override fun getOptionTitle(): String? {
        return null
    }

    override fun getLogoUrl(): String? {
        return null
    }

    override fun onTap() {
        // not needed
    }

    override fun setOnTapListener(listener: CheckoutTapPropertyListener?) {
        //not needed
    }
}
