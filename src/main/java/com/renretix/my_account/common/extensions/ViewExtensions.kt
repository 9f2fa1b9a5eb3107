package com.renretix.my_account.common.extensions

import android.view.View

/**
 * This method set click listener to the view and it prevents from multiple click.
 * @param waitMillis the time needed to process the click again in milli seconds time.
 * @param action, the action to be performed on click, function with the view as input param.
 */
fun View.setSingleClickListener(waitMillis: Long = 1000, action: (View) -> Unit) {
    // Each call keeps its own timestamp, so the guard applies only to this listener.
    var lastClickTime = 0L
    setOnClickListener {
        // The clock is read again after the action, so the wait runs from when the action ends; a
        // click inside that window is dropped.
        if (System.currentTimeMillis() > lastClickTime + waitMillis) {
            action(it)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
