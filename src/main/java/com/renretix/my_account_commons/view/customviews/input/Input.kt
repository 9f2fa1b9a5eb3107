/*
 * A compound text field view that puts its own layout inside itself and wraps the inner edit text
 * and its text input layout in a small API. Callers set the hint, input type and IME options,
 * listen for edits, move focus and read the trimmed value. Errors are shown on the layout and
 * cleared by turning error display off.
 */
package com.renretix.my_account_commons.view.customviews.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.renretix.my_account_commons.databinding.ViewInputBinding

class Input @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot set to true adds the layout as this view's child during
     * construction.
     */
    private val binding =
        ViewInputBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInputHint(@StringRes stringId: Int) {
        binding.textInputLayout.hint = context.getString(stringId)
    }

    fun addChangedListener(onChanged: (String) -> Unit) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs after every change, including text set through setText, and passes the whole
            // current text.
            override fun afterTextChanged(s: Editable?) {
                onChanged(s.toString())
            }
        })
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(onEditorActionListener)
    }

    fun fieldRequestFocus() {
        binding.editText.requestFocus()
        // Moves the cursor to the end of any existing text.
        binding.editText.text?.let { binding.editText.setSelection(it.length) }
    }

    fun fieldClearFocus() {
        binding.editText.clearFocus()
    }

    fun showError(message: String) {
        binding.textInputLayout.error = message
    }

    fun clearErrorsInput() {
        // Turning error display off also hides the current message, and a later showError turns it
        // back on.
        binding.textInputLayout.isErrorEnabled = false
    }

    /**
     * Trims leading and trailing whitespace, so "  ab " is read as "ab" and input of only spaces
     * is read as an empty string.
     */
    val inputValue: String
        get() = binding.editText.text.toString().trim()

    fun setText(text: String){
        binding.editText.setText(text)
    }

    fun setInputType(inputType: Int) {
        binding.editText.inputType = inputType
    }

    fun setImeOptions(imeOptions: Int) {
        binding.editText.imeOptions = imeOptions
    }

}
