/*
 * Backs the checkout cell for drop-off notes on the address currently selected in the shared
 * checkout state. The subtitle and the action label read that repository on every call, so they
 * follow later changes to the selection. The cell builder sets the enabled flag, cell type and tap
 * listener. A tap is passed to the listener and does nothing until one is set.
 */
package com.renretix.presenters.checkout.address

import android.content.Context
import com.renretix.R
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class CheckoutDropOffNotesViewModel(private val context: Context, private val checkoutStateRepository: CheckoutStateRepository): CheckOutActionableBaseCellViewModel {

    private var enable = false
    private var listener: CheckoutTapPropertyListener? = null
    private var type: CheckOutCellViewModel.CheckOutCellType? = null

    override fun getTitle(): String = context.getString(R.string.checkout_drop_off_notes_label)

    override fun getSubtitle(): String? {
        val address = checkoutStateRepository.selectedAddress

        // Gives an empty string when no address is selected or it has no notes, so this never
        // returns null despite its nullable type.
        return address?.notes ?: ""
    }

    override fun getLogoUrl(): String = ""

    override fun getOptionTitle(): String {
        val address = checkoutStateRepository.selectedAddress

        // Any non-null notes, even an empty string, give the edit label. The subtitle shows an
        // empty string whether notes are null or empty.
        return if (address != null && address.notes != null) {
            context.getString(R.string.edit)
        } else {
            context.getString(R.string.add)
        }
    }

    override fun isEnable(): Boolean = enable

    override fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType? = type

    override fun setCellType(type: CheckOutCellViewModel.CheckOutCellType) {
        this.type = type
    }

    override fun setOnTapListener(listener: CheckoutTapPropertyListener) {
        this.listener = listener
    }

    override fun onTap() {
        listener?.onPropertyTap()
    }
}
