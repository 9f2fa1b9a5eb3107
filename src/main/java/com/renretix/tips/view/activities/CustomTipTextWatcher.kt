package com.renretix.tips.view.activities

import android.text.Editable
import android.text.TextWatcher

/**
 * The custom tip screen's amount watcher: each change is reformatted by [CustomTipActivity.formatCustomTipInput]
 * (the currency symbol kept once in front) and the digits go to the view model. (Stood nowhere: written from the
 * screen, which creates it with the currency symbol.)
 */
internal class CustomTipTextWatcher(
    private val activity: CustomTipActivity,
    private val currencySymbol: String
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val amount = CustomTipActivity.formatCustomTipInput(activity, this, s?.toString().orEmpty(), currencySymbol)
        activity.customTipViewModel.onAmountChanged(amount)
    }
}
