package com.renretix.orderstatus.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.renretix.baseui.extensions.setImage

/** Shows the view, or hides it without keeping its space (a null answer hides it too). */
fun View.setVisibility(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/** Where [addRoundedStyledItem] puts its text inside the item. */
enum class Position(val gravity: Int) {
    START(Gravity.START or Gravity.CENTER_VERTICAL),
    CENTER(Gravity.CENTER),
    END(Gravity.END or Gravity.CENTER_VERTICAL),
}

/** The order details' images: a payment method icon, and an ordered item's round picture. */
private const val NEXT_TO_IMAGE_SIZE_DP = 24f
private const val NEXT_TO_IMAGE_MARGIN_DP = 4f
private const val OVERLAPPED_IMAGE_SIZE_DP = 32f
private const val OVERLAPPED_IMAGE_OVERLAP_DP = 8f

private fun Context.dp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

/**
 * Adds after the row's images one more image of [url] (a payment method's icon), showing
 * [placeholder] while it loads and where it fails (none: nothing).
 */
fun LinearLayout.addNextToImage(context: Context, url: String, @DrawableRes placeholder: Int = -1) {
    val size = context.dp(NEXT_TO_IMAGE_SIZE_DP)
    val image = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(size, size).apply {
            marginStart = if (this@addNextToImage.childCount > 0) context.dp(NEXT_TO_IMAGE_MARGIN_DP) else 0
        }
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
    image.setImage(url, placeholder, placeholder)
    addView(image)
}

/** The layout params of the item at [index] of an overlapped row: each one over the one before it. */
private fun Context.overlappedParams(index: Int): RelativeLayout.LayoutParams {
    val size = dp(OVERLAPPED_IMAGE_SIZE_DP)
    return RelativeLayout.LayoutParams(size, size).apply {
        addRule(RelativeLayout.ALIGN_PARENT_START)
        addRule(RelativeLayout.CENTER_VERTICAL)
        marginStart = index * (size - dp(OVERLAPPED_IMAGE_OVERLAP_DP))
    }
}

/**
 * Adds the ordered item's picture of [url] at [index] of the overlapped row (each one drawn over the
 * one before it), showing [placeholder] while it loads and where it fails.
 */
fun RelativeLayout.addOverlappedImage(context: Context, url: String, index: Int, @DrawableRes placeholder: Int = -1) {
    val image = ImageView(context).apply {
        layoutParams = context.overlappedParams(index)
        scaleType = ImageView.ScaleType.CENTER_CROP
        clipToOutline = true
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
    }
    image.setImage(url, placeholder, placeholder)
    addView(image)
}

/**
 * Adds at [index] of the overlapped row a round item with [text] (the count of the items the row
 * doesn't show) in [style], the text placed at [position].
 */
fun RelativeLayout.addRoundedStyledItem(
    context: Context,
    text: String?,
    index: Int,
    @StyleRes style: Int,
    position: Position = Position.CENTER,
) {
    val item = TextView(context, null, 0, style).apply {
        layoutParams = context.overlappedParams(index)
        gravity = position.gravity
        this.text = text
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#F5F5F5"))
        }
    }
    addView(item)
}
