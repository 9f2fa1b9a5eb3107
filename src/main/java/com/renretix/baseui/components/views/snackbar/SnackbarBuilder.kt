package com.renretix.baseui.components.views.snackbar

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * The legacy screens' message bar (sign-in, password recovery, checkout, the launcher's welcome):
 * a long snackbar on the given view's window, on the given background colour, its text in the
 * given typeface (the app's regular font).
 */
class SnackbarBuilder(
    private val view: View,
    @ColorRes private val backgroundColor: Int,
    private val typeface: Typeface?,
) {

    fun show(message: String): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(view.context, backgroundColor))
        typeface?.let {
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.typeface = it
        }
        snackbar.show()
        return snackbar
    }
}
