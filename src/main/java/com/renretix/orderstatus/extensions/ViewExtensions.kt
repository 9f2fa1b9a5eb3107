package com.renretix.orderstatus.extensions

import android.view.View

/** Shows the view, or hides it without keeping its space (a null answer hides it too). */
fun View.setVisibility(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}
