/*
 * Listener notified with the new tip, which may be null.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events

interface CheckoutTipsObserver {
    fun onTipChanged(newTip: Double?)
}
