/*
 * Supplies a checkout cell model whose only non-empty answer is the REVAMP_DETAILS cell type. The
 * title, subtitle, logo and option title are null, it reports disabled, and every setter and tap
 * handler does nothing.
 */
package com.renretix.presenters.checkout.detail

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class CheckoutDetailsViewManager : CheckOutActionableBaseCellViewModel {

    override fun getOptionTitle(): String? = null

    /**
     * Fixed value, because setCellType below ignores its argument.
     */
    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType = CheckOutCellViewModel.CheckOutCellType.REVAMP_DETAILS

    override fun setCellType(cellType: CheckOutCellViewModel.CheckOutCellType?) {}

    override fun getLogoUrl(): String? = null

    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = null

    override fun onTap() {}

    override fun setOnTapListener(listener: CheckoutTapPropertyListener?) {}

    /**
     * Always false, because setEnable discards the value it is given.
     */
    override fun isEnable(): Boolean = false

    override fun setEnable(isEnable: Boolean) {}
}
