/*
 * Turns a rating into the color, style bucket and label shown for it, plus a locale-formatted
 * review count. Color and style classify the rating after rounding it to one decimal, so they
 * agree with the shown text.
 */
package com.renretix.baseui.components.views.ratingview

import android.content.Context

import androidx.core.content.ContextCompat

import com.renretix.baseui.R

import java.text.NumberFormat
import java.util.Locale

object RatingUtils {

    @JvmStatic
    fun getColor(context: Context, rating: Double): Int =
        RatingTypeV2.getRatingType(ratingToString(rating).toDouble()).textColor.let {
            ContextCompat.getColor(
                context,
                it
            )
        }

    @JvmStatic
    fun getQuantityText(quantity: Int) = NumberFormat.getInstance().format(quantity)

    @JvmStatic
    fun getStyle(context: Context, rating: Double) =
        RatingTypeV2.getRatingType(ratingToString(rating).toDouble())

    @JvmStatic
    fun getText(context: Context, rating: Double) =
        if (rating > 0) ratingToString(rating) else context.getString(R.string.rating_view_no_rating)

    private fun ratingToString(rating: Double) =
        String.format(Locale.US, "%.1f", rating)
}
