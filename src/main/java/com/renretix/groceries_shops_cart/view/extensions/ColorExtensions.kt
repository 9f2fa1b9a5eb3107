/*
 * Parses a color string into a color int, returning the default (transparent unless given) when
 * parsing throws.
 */
package com.renretix.groceries_shops_cart.view.extensions

import android.graphics.Color
import androidx.annotation.ColorInt

@ColorInt
fun String.toSafeColorInt(
    @ColorInt defaultColor: Int = Color.TRANSPARENT
): Int {
    var color = defaultColor
    try {
        color = Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
    return color
}
