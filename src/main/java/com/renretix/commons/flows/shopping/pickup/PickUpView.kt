/*
 * Contract for two warning dialogs shown through a given FragmentManager; only the delivery one
 * takes an onContinue callback.
 */
package com.renretix.commons.flows.shopping.pickup

import androidx.fragment.app.FragmentManager

interface PickUpView {
    fun showWarningOnlinePaymentDialog(supportFragmentManager: FragmentManager)
    fun showWarningDeliveryPaymentDialog(supportFragmentManager: FragmentManager, onContinue: () -> Unit)
}
