/*
 * View, TextView and ImageView helpers for visibility, dp conversion, image loading and color
 * effects. setRating colors both the text and its compound drawables through
 * setCompoundDrawablesColor. animate fades in a color filter by scaling alpha with adjustAlpha.
 * animateTextColor and setTextWithColor resolve color resource ids before use, and both animations
 * default to ANIM_DURATION.
 */
package com.renretix.home.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.renretix.baseui.components.views.ratingview.RatingUtils
import com.renretix.baseui.extensions.load
import com.renretix.baseui.models.ImageResource
import kotlin.math.roundToInt

internal fun TextView.setRating(score: Double) {
    val color = RatingUtils.getColor(this.context, score)
    text = RatingUtils.getText(this.context, score)
    this.setTextColor(color)
    setCompoundDrawablesColor(color)
}

/**
 * Returns an unrounded Float; at density 2.0, 8 dp becomes 16f.
 */
internal inline fun Int.dpToPixels(context: Context) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    )

internal fun View.configureVisibility(show: Boolean = true) {
    // GONE also removes the view from layout, so a hidden view takes no space, unlike INVISIBLE.
    visibility = if (show) View.VISIBLE else View.GONE
}

internal fun View.show() {
    configureVisibility(true)
}

internal fun View.hide() {
    configureVisibility(false)
}

internal fun TextView.setCompoundDrawablesColor(color: Int) {
    compoundDrawablesRelative.forEach {
        // mutate() gives each drawable its own state, so the tint does not spread to other views
        // sharing it; empty drawable slots are skipped.
        it?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

internal fun Context.displayMetrics(): DisplayMetrics = resources.displayMetrics

internal fun View.displayMetrics(): DisplayMetrics = context.displayMetrics()

private fun adjustAlpha(@ColorInt color: Int, factor: Float): Int {
    // Only alpha is scaled: 0x80FF0000 with factor 0.5 gives alpha 64 and the same red, green and
    // blue.
    val alpha: Int = (Color.alpha(color) * factor).roundToInt()
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return Color.argb(alpha, red, green, blue)
}

internal fun ImageView.animate(@ColorInt color: Int, duration: Long = ANIM_DURATION) {
    // The animated value runs from 0 to 1 and is used as the alpha factor, so the tint fades in up
    // to the color's own alpha.
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.addUpdateListener {
        val animatorValue = it.animatedValue as Float
        val actualColor = adjustAlpha(color, animatorValue)

        setColorFilter(actualColor, PorterDuff.Mode.SRC_ATOP)
        // At value 0 the filter is removed entirely instead of being applied fully transparent.
        if (animatorValue == 0f) setColorFilter(null)
    }
    animator.duration = duration
    animator.start()
}

internal fun TextView.setTextWithColor(text: String, @ColorRes color: Int) {
    this.text = text
    // Tints the view's existing background, so the view needs a background; SRC_IN keeps the
    // drawable's shape and replaces its color.
    background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

private const val ANIM_DURATION = 200L

internal fun ImageView.loadResource(imageResource: ImageResource) {
    this.load(imageResource.url) {
        placeholder(imageResource.placeholder)
        error(imageResource.error)
    }
}

internal fun TextView.animateTextColor(@ColorRes from: Int, @ColorRes to: Int, duration: Long = ANIM_DURATION) {
    // from and to are color resource ids, resolved to color values before being passed to the
    // animator.
    ObjectAnimator.ofObject(this, "textColor", ArgbEvaluator(), ContextCompat.getColor(context, from), ContextCompat.getColor(context, to))
        .setDuration(duration)
        .start()
}
