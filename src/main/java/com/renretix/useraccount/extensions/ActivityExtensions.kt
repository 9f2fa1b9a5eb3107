package com.renretix.useraccount.extensions

import android.app.Activity
import android.view.View

fun Activity.hideKeyboard() {
    val focusedView = this.currentFocus
    // With no focused view, a fresh View stands in so hideKeyboard still receives a non-null view.
    this.hideKeyboard(focusedView ?: View(this))
}
