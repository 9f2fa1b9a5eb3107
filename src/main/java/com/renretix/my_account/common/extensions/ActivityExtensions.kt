package com.renretix.my_account.common.extensions

import android.app.Activity
import android.view.View

/**
 * Call when you want to close the keyboard from an Activity.
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View stands in so there is still a view to hide the
    // keyboard from.
    hideKeyboard(this, currentFocus ?: View(this))
}
