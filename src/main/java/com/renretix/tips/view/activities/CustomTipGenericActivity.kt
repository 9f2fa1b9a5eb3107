/*
 * Screen where the user types a custom tip amount into one field whose keypad and filters depend
 * on the view model's precision. onCreate binds the layout to the view model, attaches an
 * AmountTextWatcher built with the currency symbol and observes the view model's accept action.
 * The watcher's input can be passed through filterAmountInput, which rewrites the field and
 * records the result in current. On every resume the keyboard is shown and the field focused, on
 * pause the keyboard is hidden, and leaving by back or the toolbar arrow cancels through the view
 * model first.
 */
package com.renretix.tips.view.activities

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.tips.businesslogic.viewmodels.CustomTipGenericViewModel
import com.renretix.tips.utils.MaxAmountInputFilter
import com.renretix.tips.databinding.ActivityCustomTipGenericBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomTipGenericActivity : Hilt_CustomTipGenericActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    /**
     * Last text that filterAmountInput wrote into the field; a call whose input equals it leaves
     * the field alone and returns the input as given.
     */
    private var current = ""
    val customTipViewModel: CustomTipGenericViewModel by viewModel()

    private lateinit var binding: ActivityCustomTipGenericBinding

    companion object {
        /**
         * Passed as the flags argument of the input method calls in onResume, meaning no flags.
         */
        const val NONE = 0

        // Drops the prefix characters from the typed text and writes it back with the prefix in front,
        // detaching the watcher meanwhile so the update does not trigger it again.
        @JvmStatic
        fun filterAmountInput(activity: CustomTipGenericActivity, observer: AmountTextWatcher, str: String, decimalSeparator: String): String {
            var strNumber = str
            if (str != activity.current) {
                val amountEditText = activity.binding.amountEditText
                try {
                    amountEditText.editText.removeTextChangedListener(observer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                strNumber = ""
                // Every character of str found anywhere in decimalSeparator is dropped, not only a
                // leading one: with "$" and "$12$3" the result is "123", and the field then shows
                // "$123" with the cursor at its end.
                for (i in str.indices) {
                    if (decimalSeparator.indexOf(str[i]) < 0) {
                        strNumber += str[i]
                    }
                }
                activity.current = decimalSeparator + strNumber
                amountEditText.setText(activity.current)
                amountEditText.editText.setSelection(activity.current.length)
                // Assigning the view's textWatcher property restores the watcher removed above, so
                // later keystrokes reach it again.
                amountEditText.textWatcher = observer
            }
            return strNumber
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_tip_generic)
        binding.lifecycleOwner = this
        binding.viewModel = customTipViewModel
        var amountWatcher: AmountTextWatcher

        val amountEditText = binding.amountEditText
        // A positive precision allows decimal input and adds a MaxAmountInputFilter built from
        // that precision; zero or less gives an integer-only keypad with no filter.
        if(customTipViewModel.precision > 0) {
            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = MaxAmountInputFilter(customTipViewModel.precision)
            binding.amountEditText.setFilters(filterArray)
        }else{
            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        }

        val currencySymbol = customTipViewModel.currencySymbol
        amountWatcher = AmountTextWatcher(this, currencySymbol)
        amountEditText.textWatcher = amountWatcher

        binding.customPrimaryToolbar.setNavigationClickListener(this)
        val title = customTipViewModel.title
        binding.customPrimaryToolbar.title = title
        customTipViewModel.acceptAction.observe(this, TipObserver(this))
    }

    override fun onPause() {
        super.onPause()
        try {
            // The keyboard is hidden through the content view's window token; any failure is
            // printed and ignored so pausing goes on.
            val view = this.findViewById<View>(android.R.id.content)
            if (view != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is forced up, then requested for the amount field, which also takes
            // focus, on every resume.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, NONE)
            imm.showSoftInput(binding.amountEditText, NONE)
            binding.amountEditText.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The toolbar's back arrow leaves as the back key does. */
    override fun onNavigationIconClick() = onBackPressed()

    override fun onBackPressed() {
        // The view model hears of the cancel before super.onBackPressed closes the screen; the
        // toolbar's back arrow also ends up here.
        customTipViewModel.cancel()
        super.onBackPressed()
    }

}
