package com.renretix.orderstatus.extensions

import android.view.View

/** Shows the view, or hides it without keeping its space. */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
