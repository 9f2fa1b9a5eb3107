/*
 * Toggles a view between VISIBLE and GONE.
 */
package com.renretix.logger.commons

import android.view.View

internal fun View.toggleVisibility(): Boolean {
    return when (visibility) {
        View.VISIBLE -> {
            visibility = View.GONE
            false
        }
        else -> {
            visibility = View.VISIBLE
            true
        }
    }
}
