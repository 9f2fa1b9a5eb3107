/*
 * Converts dp to whole pixels using the display density, and sets view padding from a ViewPadding
 * lambda.
 */
package com.renretix.groceries_shops_cart.view.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View

fun Context.dpToPx(dp: Float): Int {
    // The float result is truncated: for example, 1.5dp at density 3 gives 4.5, which becomes 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

fun View.dpToPx(dp: Float) = context.dpToPx(dp)

fun View.padding(
    set: ViewPadding.() -> Unit
) = ViewPadding().apply(set).run {
    setPadding(
        left?.let { dpToPx(it) } ?: paddingLeft,
        top?.let { dpToPx(it) } ?: paddingTop,
        right?.let { dpToPx(it) } ?: paddingRight,
        bottom?.let { dpToPx(it) } ?: paddingBottom,
    )
}
