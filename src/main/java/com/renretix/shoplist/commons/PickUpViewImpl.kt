/*
 * Shows pick-up payment warnings by getting a dialog from the injected dialog manager and showing
 * it on the caller's fragment manager. Each kind of warning uses its own fixed tag.
 */
package com.renretix.shoplist.commons

import androidx.fragment.app.FragmentManager
import com.renretix.commons.flows.shopping.pickup.PickUpView
import com.renretix.shoplist.view.dialog.PickUpDialogManager

internal class PickUpViewImpl(private val dialogManager: PickUpDialogManager) : PickUpView {
    override fun showWarningDeliveryPaymentDialog(supportFragmentManager: FragmentManager, onContinue: () -> Unit) {
        // onContinue goes to the dialog manager, which decides when it runs; this method never
        // calls it.
        dialogManager.getDeliveryPaymentMessage(onContinue).show(supportFragmentManager, TAG_PICKUP_NO_CASH_AVAILABLE_DIALOG)
    }

    override fun showWarningOnlinePaymentDialog(supportFragmentManager: FragmentManager) {
        dialogManager.getPickUpOnlinePaymentDialog().show(supportFragmentManager, TAG_PICKUP_ONLY_ONLINE_PAYMENT_DIALOG)
    }

    /**
     * The fragment manager can find each shown dialog again by these tags.
     */
    companion object{
        private const val TAG_PICKUP_NO_CASH_AVAILABLE_DIALOG =
            "tag_pickup_no_cash_available_dialog"
        private const val TAG_PICKUP_ONLY_ONLINE_PAYMENT_DIALOG =
            "tag_pickup_only_online_payment__dialog"
    }
}
