/*
 * Extension helpers for views: dp conversion, margin and padding builders, hiding empty text,
 * sizing a frame to a share of the screen, and image loading. The image helpers pass the string to
 * setResource and branch on the result, setting a local drawable directly and handing a remote one
 * to the base UI load extension; any other result is ignored.
 */
package com.renretix.alchemist.ui.view

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.google.android.material.chip.Chip
import com.renretix.R
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.baseui.extensions.layoutParams
import com.renretix.baseui.extensions.load

import display.DisplayUtils
import com.renretix.alchemist.core.utils.ResourceResult
import com.renretix.alchemist.core.utils.setResource

/**
 * The result is truncated toward zero: 10 dp at density 1.5 gives 15, and 0.5 dp at density 1.5
 * gives 0.
 */
fun View.dpToPx(value: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        context.resources.displayMetrics
    ).toInt()
}

fun ImageView.load(url: String) {
    setResource(url) { _, data ->
        when (data) {
            is ResourceResult.Local -> {
                setImageDrawable(data.drawable)
            }
            is ResourceResult.Remote -> {
                // The trailing block selects the imported load overload rather than this function,
                // with the placeholder used both while loading and on error.
                this.load(url) {
                    placeholder(R.drawable.no_photo_placeholder)
                    error(R.drawable.no_photo_placeholder)
                }
            }
            else -> {
                //intentional
            }
        }
    }
}

internal fun Chip.loadIconDrawable(imageUrl: String?) {
    // Uses an empty completion block.
    loadIconDrawable(imageUrl, {})
}

internal fun Chip.loadIconDrawable(imageUrl: String?, block: () -> Unit) {
    // A null url becomes an empty string before it is resolved.
    setResource(imageUrl.orEmpty()) { _, data ->
        when (data) {
            is ResourceResult.Local -> {
                chipIcon = data.drawable
            }
            is ResourceResult.Remote -> {
                this.load(url = data.url) {
                    // block is only wired to the load listener in the remote branch; a local
                    // drawable never calls it.
                    listener { block() }
                }
            }
            else -> { /* no-op */
            }
        }
    }
}

fun View.margin(set: MarginParams.() -> Unit) {
    applyMargin(set)
}

fun View.padding(set: PaddingParams.() -> Unit) {
    applyPadding(set)
}

internal fun TextView.setTextOrHide(text: String?) {
    // Null or blank text hides the view; null keeps the previous text, while blank text is still
    // set.
    visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
    text?.let { setText(it) }
}

internal fun FrameLayout.setPercentageWidthAndHeight(
    @DimenRes dimenHeight: Int?,
    percentageWidth: Double
) {
    layoutParams<ViewGroup.LayoutParams> {
        // A null resource id falls back to wrap content.
        height = dimenHeight?.let {
            context.resources.getDimensionPixelSize(dimenHeight)
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // Width is the x of the screen size times percentageWidth, truncated: 0.8 with x of 1080
        // gives 864.
        width = (DisplayUtils.getScreenSize(context).x * percentageWidth).toInt()
    }
}

internal fun ImageView.verifyContextAndLoad(
    url: String,
    @DrawableRes placeholderResId: Int? = null,
    @DrawableRes errorResId: Int? = null,
    grayScale: Boolean? = null
) {
    // A null context, or an Activity that is destroyed or finishing, skips loading; any other
    // context is accepted.
    val isValid = context?.let {
        if (it is Activity) {
            !it.isDestroyed && !it.isFinishing
        } else {
            true
        }
    } ?: false

    if (isValid) {
        this.load(url) {
            placeholderResId?.let { placeholder(it) }
            errorResId?.let { error(it) }
            grayScale?.let {
                if (it) {
                    // Only a true grayScale builds this color matrix filter and sets alpha from
                    // DimenParams values; false or null leaves both unchanged.
                    val noColor = ColorMatrix()
                    noColor.setSaturation(DimenParams.ZERO.dimen)
                    alpha = DimenParams.ZERO_POINT_FOUR.dimen
                    colorFilter = ColorMatrixColorFilter(noColor)
                }
            }
        }
    }
}
