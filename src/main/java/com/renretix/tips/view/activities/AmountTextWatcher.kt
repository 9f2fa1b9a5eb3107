package com.renretix.tips.view.activities

import android.text.Editable
import android.text.TextWatcher

/**
 * The generic custom tip screen's amount watcher: each change is cleaned by
 * [CustomTipGenericActivity.filterAmountInput] (the prefix kept once in front) and the amount without it goes to the
 * view model. (Stood nowhere: written from the screen, which creates it with the currency symbol as the prefix.)
 */
class AmountTextWatcher(
    private val activity: CustomTipGenericActivity,
    private val decimalSeparator: String
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val amount = CustomTipGenericActivity.filterAmountInput(activity, this, s?.toString().orEmpty(), decimalSeparator)
        activity.customTipViewModel.onAmountChanged(amount)
    }
}
