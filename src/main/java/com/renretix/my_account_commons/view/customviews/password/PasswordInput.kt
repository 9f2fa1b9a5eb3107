/*
 * A password field view that puts its own layout inside itself and wraps a password edit text and
 * its text input layout. It offers hint, IME options, change listening, focus, error display and
 * reading the value. It does not offer setting text or input type.
 */
package com.renretix.my_account_commons.view.customviews.password

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.renretix.my_account_commons.databinding.ViewPasswordInputBinding

class PasswordInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot set to true adds the layout as this view's child during
     * construction.
     */
    private val binding =
        ViewPasswordInputBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInputHint(@StringRes stringId: Int) {
        binding.passwordTextInputLayout.hint = context.getString(stringId)
    }

    fun addPasswordChangedListener(onChanged: (String) -> Unit) {
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change and passes the whole current password text.
                onChanged(s.toString())
            }
        })
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.passwordEditText.setOnEditorActionListener(onEditorActionListener)
    }

    fun fieldRequestFocus() {
        // Only requests focus and does not change the selection.
        binding.passwordEditText.requestFocus()
    }

    fun fieldClearFocus() {
        binding.passwordEditText.clearFocus()
    }

    fun showError(message: String) {
        binding.passwordTextInputLayout.error = message
    }

    fun clearErrorsInput() {
        // Turning error display off also hides the current message, and a later showError turns it
        // back on.
        binding.passwordTextInputLayout.isErrorEnabled = false
    }

    /**
     * Returns the text as typed, without trimming, so leading and trailing spaces stay part of the
     * password.
     */
    val inputValue: String
        get() = binding.passwordEditText.text.toString()

    fun setImeOptions(imeOptions: Int) {
        binding.passwordEditText.imeOptions = imeOptions
    }

}
