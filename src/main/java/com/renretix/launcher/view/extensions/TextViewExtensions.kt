/*
 * Applies a text appearance style, using the context-free setter from API 23 (M) upward and the
 * deprecated context overload below it.
 */
package com.renretix.launcher.view.extensions

import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes

fun TextView.setCustomStyle(@StyleRes style: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        @Suppress("DEPRECATION")
        setTextAppearance(context, style)
    }
}
