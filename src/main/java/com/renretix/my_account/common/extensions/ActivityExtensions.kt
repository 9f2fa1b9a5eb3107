package com.renretix.my_account.common.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.View

/**
 * Call when you want to close the keyboard from an Activity.
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View stands in so there is still a view to hide the
    // keyboard from.
    hideKeyboard(this, currentFocus ?: View(this))
}

/**
 * Hides the soft keyboard shown for [view]'s window.
 */
fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Call when you want to open the keyboard for [view], giving it the focus.
 */
fun Activity.showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
