/*
 * Extension helpers for an Activity or ViewGroup: they fetch the input method service to show or
 * hide the soft keyboard, get a LayoutInflater from a view group's context, and lazily read a
 * typed Parcelable from the launching intent's extras.
 */
package com.renretix.groceries_webview_common.extensions

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

private fun Activity.onOpenKeyBoard(forceOpen: View) {
    val inputManager: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Activity.hideKeyBoard(view: View) {
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden for the window that owns the given view's token, so the view must
    // belong to the window that shows the keyboard.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun ViewGroup.layoutInflater(): LayoutInflater {
    return LayoutInflater.from(this.context)
}

/**
 * The extras are read on the first access of the returned delegate, not when it is declared.
 * Missing extras, a missing key or a value of another type all fall back to default.
 */
inline fun <reified T : Parcelable> Activity.parcelable(
    key: String,
    default: T? = null
): Lazy<T?> = lazy {
    val suppliedIntentExtras =
        intent?.extras?.getParcelable<Parcelable>(key) as? T ?: default
    suppliedIntentExtras
}
