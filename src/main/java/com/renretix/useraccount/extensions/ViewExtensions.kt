/*
 * Visibility setters, plus a click listener that drops repeated clicks.
 */
package com.renretix.useraccount.extensions

import android.view.View

fun View.setAsVisible() {
    this.visibility = View.VISIBLE
}

fun View.setAsGone() {
    this.visibility = View.GONE
}

fun View.setSingleClickListener(waitMillis: Long = 1000L, action: (View) -> Unit) {
    var lastClickTime: Long = 0
    setOnClickListener {
        // Clicks within waitMillis of the last accepted one are dropped; with 1000 ms and an
        // action ending at 5000, clicks up to 6000 are ignored.
        if (System.currentTimeMillis() > lastClickTime + waitMillis) {
            action(it)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
