/*
 * Converts a dp value to pixels by multiplying it by the context's display density.
 */
@file:JvmName("DesignPropertiesKt")

package com.renretix.home_bdui.global

import android.content.Context

fun Int.dpToPixels(context: Context): Float {
    return this * context.resources.displayMetrics.density
}
