package com.renretix.useraccount.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.View

fun Activity.hideKeyboard() {
    val focusedView = this.currentFocus
    // With no focused view, a fresh View stands in so hideKeyboard still receives a non-null view.
    this.hideKeyboard(focusedView ?: View(this))
}

/**
 * Hides the soft keyboard shown for [view]'s window.
 */
fun Activity.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Shows the soft keyboard for [view], giving it the focus.
 */
fun Activity.showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
