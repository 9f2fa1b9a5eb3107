/*
 * Stores the pre-tip total and the tip separately; their sum is recomputed on each read, e.g. 20.0
 * + 2.5 = 22.5.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.pricebox

internal class CheckoutTotalAmountHandler {
    var totalAmountWithoutTips: Double = 0.0
    var tipsAmount: Double = 0.0

    val totalAmountIncludingTips: Double
        get() = totalAmountWithoutTips + tipsAmount
}
