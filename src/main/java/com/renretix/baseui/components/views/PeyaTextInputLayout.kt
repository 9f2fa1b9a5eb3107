/*
 * Provides a TextInputLayout that can cut its error message to one line ending in an ellipsis,
 * controlled by the truncateError XML attribute. The constructor reads that attribute, and
 * setErrorEnabled applies the limit each time the error view is switched on.
 */
package com.renretix.baseui.components.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.renretix.baseui.R

class PeyaTextInputLayout : TextInputLayout {

    private var truncateErrorText: Boolean = false
    private val attrs: AttributeSet?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.PeyaTextInputLayout, 0, 0
            )
            try {
                // If the attribute is missing, the default is false and error text wraps as usual.
                truncateErrorText =
                    typedArray.getBoolean(R.styleable.PeyaTextInputLayout_truncateError, false)
            } catch (e: Exception) {
            } finally {
                typedArray.recycle()
            }
        }
        // The super constructor runs before truncateErrorText is read, so an error enabled during
        // it was set up without truncation. Calling this again applies the one-line limit to it.
        if (isErrorEnabled) setErrorEnabled(true)
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        if (!enabled) return
        try {
            if (truncateErrorText) {
                // The error view is looked up only after super.setErrorEnabled(true) has enabled
                // it.
                val errorView: TextView = findViewById(R.id.textinput_error)
                errorView.maxLines = 1
                errorView.ellipsize = TextUtils.TruncateAt.END
            }
        } catch (e: Exception) {
        }
    }
}
