package com.renretix.baseui.utils.ui

import android.annotation.SuppressLint
import android.content.Context

/**
 * Sizes the screens read from the system's resources.
 */
object ResUtils {

    /**
     * The height of the system status bar in pixels (the platform's `status_bar_height`), 0 without a context or
     * where the platform defines none.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
