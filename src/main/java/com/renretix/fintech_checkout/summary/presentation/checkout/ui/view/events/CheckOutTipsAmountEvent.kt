/*
 * Callback for a tapped tip amount; the new tip may be null.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events

interface CheckOutTipsAmountEvent {

    fun onTipsAmountCLicked(newTips: Double?)
}
