/*
 * Debounces clicks by dropping any click that comes within delay milliseconds of the last handled
 * one.
 */
package com.renretix.my_account.extensions

import android.view.View

fun View.setSingleClickListener(delay : Long = 1000, action: (View) -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        if (System.currentTimeMillis() > lastClickTime + delay) {
            action(it)
            // The time is recorded after action returns, so a slow action extends the window.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
