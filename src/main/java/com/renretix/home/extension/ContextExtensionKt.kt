/*
 * Wraps ContextCompat lookups of colors and drawables by resource id.
 */
package com.renretix.home.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

internal fun Context.getCompatColor(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * The result is nullable, so callers must handle a missing drawable.
 */
internal fun Context.getCompatDrawable(@DrawableRes drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}
