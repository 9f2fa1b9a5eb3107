/*
 * Takes a tip selection and passes its amount to the view model's tip update; the amount is null
 * when the selection or its tip is missing.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import qu0.TipSelection

internal class CustomTipSelectionObserver(
    private val activity: SummaryActivity
) : (TipSelection?) -> Unit {

    override fun invoke(tipSelection: TipSelection?) {
        val amount = tipSelection?.tip?.amount
        activity.viewModel.updateTip(amount, true)
    }
}
