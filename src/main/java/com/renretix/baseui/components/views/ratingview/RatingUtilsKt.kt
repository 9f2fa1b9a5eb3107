/*
 * Applies a rating to a TextView: sets the one-decimal text or the no-rating string, the bucket's
 * text appearance, and tints its compound drawables with the bucket's text color.
 */
@file:JvmName("RatingUtilsKt")

package com.renretix.baseui.components.views.ratingview

import android.graphics.PorterDuff
import android.os.Build
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

private const val DECIMAL_FORMAT = "%.1f"

/**
 * mutate() keeps the tint from reaching other views that share the same drawable state; empty
 * drawable slots are null and skipped.
 */
private fun TextView.setCompoundDrawablesColor(@ColorInt color: Int) {
    compoundDrawablesRelative.forEach { drawableCompat ->
        drawableCompat?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

fun TextView.setRating(value: Double) {
    text = RatingUtils.getText(context, value)
    RatingUtils.getStyle(context, value).let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(it.textStyle)
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, it.textStyle)
        }
        setCompoundDrawablesColor(ContextCompat.getColor(context, it.textColor))
    }
}
