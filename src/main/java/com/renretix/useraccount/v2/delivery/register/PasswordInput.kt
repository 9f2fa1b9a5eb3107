/*
 * Compound password field that inflates its own layout and wires up an edit text, its container
 * and an eye icon. Tapping the icon swaps the icon, flips masking and moves the caret. A text
 * listener shows the icon only while text is present. Callers read the value, set a hint, and show
 * or clear errors through the container.
 */
package com.renretix.useraccount.v2.delivery.register

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.showError

class PasswordInput(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val passwordInput: TextInputEditText
    private val passwordContainer: TextInputLayout
    private val passwordIcon: ImageView

    init {
        val view = inflate(context, R.layout.password_input_view, this)
        passwordInput = view.findViewById(R.id.passwordInput)
        passwordContainer = view.findViewById(R.id.passwordContainer)
        passwordIcon = view.findViewById(R.id.passwordIcon)
        setupPasswordVisibilityIndicator()
    }

    /**
     * Returns 0 when the text is null, so caret placement always gets a valid index.
     */
    private fun getPasswordInputLength() = passwordInput.text?.length ?: 0

    /**
     * True when no transformation method is set, which means the characters are shown as plain
     * text rather than masked.
     */
    private fun isPasswordVisibilityHidden() = passwordInput.transformationMethod == null

    private fun relocatePasswordCursor() = passwordInput.setSelection(getPasswordInputLength())

    private fun setSeePasswordIcon(@DrawableRes drawable: Int) = passwordIcon.setImageResource(drawable)

    /**
     * Order matters: toggleIcon reads the masking state before togglePasswordVisibility flips it,
     * so swapping these two calls would show the wrong eye. The caret is then moved to the end of
     * the text.
     */
    private fun setupPasswordVisibilityIndicator() = passwordIcon.setOnClickListener {
        toggleIcon()
        togglePasswordVisibility()
        relocatePasswordCursor()
    }

    /**
     * Plain text now and about to be masked shows eye_invisible; masked now and about to be
     * revealed shows eye_visible.
     */
    private fun toggleIcon() {
        if (isPasswordVisibilityHidden()) {
            setSeePasswordIcon(R.drawable.eye_invisible)
        } else {
            setSeePasswordIcon(R.drawable.eye_visible)
        }
    }

    /**
     * Flips masking: a null method (plain text) becomes PasswordTransformationMethod, and any set
     * method becomes null.
     */
    private fun togglePasswordVisibility() {
        passwordInput.transformationMethod = when {
            isPasswordVisibilityHidden() -> PasswordTransformationMethod()
            else -> null
        }
    }

    /**
     * The icon is shown only for non-empty text, so clearing the field hides it again.
     */
    private fun togglePasswordVisibilityIndicator(password: String) =
        passwordIcon.setVisible(password.isNotEmpty())

    /**
     * After each edit, the icon visibility and the callback both run with the full current text.
     */
    fun addPasswordChangedListener(onChanged: (String?) -> Unit) =
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                togglePasswordVisibilityIndicator(s.toString())
                onChanged.invoke(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit //no-op
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit //no-op
        })

    fun clearErrorsInput() {
        passwordContainer.isErrorEnabled = false
    }

    fun getInputValue(): String = passwordInput.text.toString()

    fun setInputHint(@StringRes stringId: Int) {
        passwordContainer.hint = context.getString(stringId)
    }

    fun showError(message: String) = passwordContainer.showError(message)
}
