/*
 * Wraps a Material text field as a password input with an eye icon that switches the text between
 * masked and plain. The layout is inflated into this view in the constructor, which also wires the
 * icon's click. A watcher added through addPasswordChangedListener shows the icon only while there
 * is text and then forwards the text to the caller.
 */
package com.renretix.my_account.changepassword.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.my_account.R

class PasswordInput : ConstraintLayout {
    private val passwordInput: TextInputEditText
    private val passwordContainer: TextInputLayout
    private val passwordIcon: ImageView

    /**
     * Only the XML constructor exists, so this view is created by layout inflation, not from code
     * with a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = inflate(context, R.layout.password_input_view, this)

        // init view elements
        passwordInput = view.findViewById(R.id.passwordInput)
        passwordContainer = view.findViewById(R.id.passwordContainer)
        passwordIcon = view.findViewById(R.id.passwordIcon)

        setupPasswordVisibilityIndicator()
    }

    fun setInputHint(stringId: Int) {
        passwordContainer.hint = context.getString(stringId)
    }

    /**
     * Each call adds another TextWatcher and none is removed, so calling twice runs both
     * callbacks.
     */
    fun addPasswordChangedListener(onChanged: (String) -> Unit) {
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                togglePasswordVisibilityIndicator(s.toString())
                onChanged(s.toString())
            }
        })
    }

    fun getInputValue() = passwordInput.text.toString()

    fun showError(message: String) {
        passwordContainer.showError(message)
    }

    fun clearErrorsInput() {
        // Disabling errors hides the message; showError sets the error text again, which turns
        // errors back on.
        passwordContainer.isErrorEnabled = false
    }

    //region - USERS PASSWORD VISIBILITY SETTINGS

    private fun setupPasswordVisibilityIndicator() {
        passwordIcon.setOnClickListener {
            // Order matters: toggleIcon reads the state before togglePasswordVisibility flips it,
            // so swapping them would show the wrong eye.
            toggleIcon()
            togglePasswordVisibility()
            relocatePasswordCursor()
        }
    }

    private fun setSeePasswordIcon(resource: Int) {
        passwordIcon.setImageResource(resource)
    }

    private fun isPasswordVisibilityHidden() =
        passwordInput.transformationMethod == null

    private fun togglePasswordVisibility() {
        // Example: with plain text the method is null, so a click masks it with
        // PasswordTransformationMethod; the next click sets null and reveals it again.
        passwordInput.transformationMethod = if (isPasswordVisibilityHidden()) {
            PasswordTransformationMethod()
        } else {
            null
        }
    }

    private fun toggleIcon() {
        if (isPasswordVisibilityHidden()) {
            setSeePasswordIcon(R.drawable.eye_invisible)
        } else {
            setSeePasswordIcon(R.drawable.eye_visible)
        }
    }

    /**
     * A null text counts as length 0, so the cursor moves to position 0.
     */
    private fun getPasswordInputLength() = passwordInput.text?.length ?: 0

    private fun relocatePasswordCursor() {
        passwordInput.setSelection(getPasswordInputLength())
    }

    private fun togglePasswordVisibilityIndicator(password: String) {
        // Empty text hides the icon, for example after the last character is deleted.
        passwordIcon.setVisible(password.isNotEmpty())
    }

    //endregion - USERS PASSWORD VISIBILITY SETTINGS

    //region - CUSTOM VIEW UTILS

    private fun TextInputLayout.showError(error: String) {
        // The padding is 18 pixels, not dp, and is skipped when the error TextView is not found.
        findViewById<TextView>(R.id.textinput_error)?.setPadding(0, 18, 0, 0)
        this.error = error
    }

    //endregion - CUSTOM VIEW UTILS
}
