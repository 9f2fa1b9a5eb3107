/*
 * Extension that renders a rating into a TextView by setting its text, the matching bucket's text
 * appearance and a tint of that bucket's text color over each compound drawable.
 */
@file:JvmName("RatingUtilsV2Kt")

package com.renretix.baseui.components.views.ratingview

import android.graphics.PorterDuff
import android.os.Build
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

private const val DECIMAL_FORMAT = "%.1f"

private fun TextView.setCompoundDrawablesColor(@ColorInt color: Int) {
    compoundDrawablesRelative.forEach { drawableCompat ->
        drawableCompat?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

fun TextView.setRatingV2(value: Double) {
    text = RatingUtilsV2.getText(context, value)
    RatingUtilsV2.getStyle(context, value).let {
        // setTextAppearance(Int) exists only from API 23; older devices use the deprecated
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(it.textStyle)
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, it.textStyle)
        }
        setCompoundDrawablesColor(ContextCompat.getColor(context, it.textColor))
    }
}
