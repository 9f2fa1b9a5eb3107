/*
 * Helpers for Material text fields: an end-side clear icon that is black, red for errors, or
 * removed, a touch handler for that icon, an inflate shortcut, and error display with extra top
 * padding.
 */
package com.renretix.useraccount.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renretix.useraccount.R

@SuppressLint("ClickableViewAccessibility")
fun TextInputEditText.onDeleteButtonClicked(onClicked: (TextInputEditText) -> Unit) {
    setOnTouchListener { v, event ->
        if (v is TextInputEditText) {
            // A touch whose x falls within the right padding, where the end drawable sits, counts
            // as a delete press; other touches return false so normal editing still runs.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                // Every event in that zone is consumed, so down and move events never reach the
                // field, and the callback runs once, on ACTION_UP.
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

fun TextInputEditText.showDeleteButton(context: Context) {
    this.setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ContextCompat.getDrawable(context, R.drawable.black_x_icon),
        null
    )
}

fun TextInputEditText.showDeleteButtonWithError(context: Context) {
    this.setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ContextCompat.getDrawable(context, R.drawable.red_x_icon),
        null
    )
}

fun TextInputEditText.hideDeleteButton() {
    this.setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        null,
        null
    )
}

internal fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun TextInputLayout.showError(errorMsg: String) {
    // The 18 is in pixels, and it is applied only when a view with that id is found.
    this.findViewById<TextView>(R.id.textinput_error)?.setPadding(0, 18, 0, 0)
    this.error = errorMsg
}
