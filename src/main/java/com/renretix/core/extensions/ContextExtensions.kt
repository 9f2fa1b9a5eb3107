/*
 * Converts dp to pixels by display density, truncating the result; for example, 3 dp at density
 * 1.5 gives 4.
 */
package com.renretix.core.extensions

import android.content.Context

fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}
