/*
 * Screen for entering a custom tip amount, bound to a CustomTipViewModel through data binding.
 * onCreate wires the layout, the numeric field and its CustomTipTextWatcher, then observes
 * acceptAction; back and the toolbar arrow both cancel through the view model first. The keyboard
 * is shown on resume and hidden on pause, and formatCustomTipInput keeps the field prefixed by the
 * currency symbol.
 */
package com.renretix.tips.view.activities

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil

import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.tips.businesslogic.viewmodels.CustomTipViewModel

import com.renretix.tips.databinding.ActivityCustomTipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
internal class CustomTipActivity : Hilt_CustomTipActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    private lateinit var binding: ActivityCustomTipBinding

    val customTipViewModel: CustomTipViewModel by viewModel()

    /**
     * Last text the formatter wrote into the field; it starts empty, so the first input is always
     * formatted.
     */
    private var current = ""
    /**
     * Cancels in the view model before the default back handling runs.
     */
    override fun onBackPressed() {
        customTipViewModel.cancel()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_tip)
        binding.apply {
            lifecycleOwner = this@CustomTipActivity
            viewModel = customTipViewModel
            amountEditText.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                textWatcher = CustomTipTextWatcher(this@CustomTipActivity, customTipViewModel.currencySymbol)
            }
            customPrimaryToolbar.setNavigationClickListener(this@CustomTipActivity)
        }
        customTipViewModel.acceptAction.observe(this, AcceptActionObserver(this))
    }

    /** The toolbar's back arrow leaves as the back key does. */
    override fun onNavigationIconClick() = onBackPressed()

    override fun onPause() {
        super.onPause()
        hideKeyboardFromCustomTipView()
    }

    override fun onResume() {
        super.onResume()
        try {
            val inputMethodManager = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the keyboard open and focuses the amount field; any failure is only printed,
            // so resuming does not crash here.
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
            inputMethodManager.showSoftInput(binding.amountEditText, 0)
            binding.amountEditText.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the keyboard through the content root's window token; it is skipped if that view is
     * missing, and errors are only printed.
     */
    private fun hideKeyboardFromCustomTipView() {
        try {
            (findViewById<View>(android.R.id.content))?.also {
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Returns the symbol-free text when it rewrites the field, or v unchanged when v equals
         * the text last written.
         */
        @JvmStatic
        fun formatCustomTipInput(
            activity: CustomTipActivity,
            textWatcher: CustomTipTextWatcher,
            v: String,
            currencySymbol: String
        ): String {
            if (v != activity.current) {
                activity.binding.amountEditText.apply {
                    try {
                        // Detached so that setText below does not call back into the watcher and
                        // format again.
                        editText.removeTextChangedListener(textWatcher)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Drop every character of the currency symbol, then prefix the symbol once
                    var new = ""
                    run {
                        v.forEach { char ->
                            if (currencySymbol.indexOf(char) < 0) {
                                new += char
                            }
                        }
                    }

                    // With symbol "$" and input "5$3", new is "53", the field shows "$53" and "53"
                    // is returned; a later call with "$53" matches current and is returned as is.
                    activity.current = currencySymbol + new
                    setText(activity.current)
                    // Puts the cursor after the last character.
                    editText.setSelection(activity.current.length)
                    // Re-attaches the watcher once the field holds the formatted text.
                    this.textWatcher = textWatcher
                    // Refreshes the hint with the symbol and the view model's minimum and maximum
                    // amounts.
                    setNeutralMessage(
                        activity.getString(
                            R.string.tips_custom_form_neutral_message,
                            activity.customTipViewModel.currencySymbol,
                            activity.customTipViewModel.getMinAmount(),
                            activity.customTipViewModel.getMaxAmount()
                        )
                    )
                    return new
                }
            }
            return v
        }
    }
}
