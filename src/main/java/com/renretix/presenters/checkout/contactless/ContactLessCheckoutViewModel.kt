/*
 * Supplies a contactless drop-off checkout cell whose only content is its fixed cell type.
 * Listener, enable and tap calls are ignored, isEnable is always false and every text and logo
 * getter returns null.
 */
package com.renretix.presenters.checkout.contactless

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class ContactLessCheckoutViewModel : CheckOutActionableBaseCellViewModel {

    override fun setOnTapListener(listener: CheckoutTapPropertyListener?) {
    }

    override fun isEnable(): Boolean = false

    override fun setEnable(enabled: Boolean) {
    }

    override fun onTap() {
    }

    override fun getSubtitle(): String ?= null

    override fun getLogoUrl(): String ?= null

    override fun getTitle(): String ?= null

    override fun getOptionTitle(): String ?= null


    /**
     * The type is constant, so setCellType below cannot change what this returns.
     */
    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType = CheckOutCellViewModel.CheckOutCellType.CONTACT_LESS_DROPOFF

    override fun setCellType(type: CheckOutCellViewModel.CheckOutCellType?) {
    }
}
