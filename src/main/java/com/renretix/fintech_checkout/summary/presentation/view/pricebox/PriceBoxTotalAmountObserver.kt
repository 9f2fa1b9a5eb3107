/*
 * Callback for the formatted total shown in a price box.
 */
package com.renretix.fintech_checkout.summary.presentation.view.pricebox

interface PriceBoxTotalAmountObserver {
    fun onTotalAmountChange(totalAmount: String)
}
