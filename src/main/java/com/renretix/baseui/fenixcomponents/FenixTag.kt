package com.renretix.baseui.fenixcomponents

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.renretix.baseui.R

/**
 * It provides an instance of FenixTag.
 * A label that represents different attributes or states of an object.
 *
 * --- Attributes ---
 *
 * fenixTagIcon: set the left icon when it is needed.
 * fenixTagCornerStyle: set the corner style. With 0 the left corners are rounded too.
 * fenixTagBackgroundColor: set the color of tag.
 */
class FenixTag : AppCompatTextView {

    private var cornerStyle: Int = 0

    var tagColor: Int = 0
        set(color) {
            field = color
            updateBackground()
        }

    /**
     * Passes the standard tag style as defStyleAttr, so XML instances fall back to that style's
     * values.
     */
    constructor(context: Context, set: AttributeSet?): this(context, set, R.style.FenixTagStandard)

    fun updateBackground() {
        // Style 0 rounds the left corners with a 4dp radius; any other value leaves them square.
        // The right corners are always 12dp.
        val lowerLeft = if (cornerStyle == 0) dpToPx(4) else 0f

        // Radii come in x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left.
        val radii = floatArrayOf(
            lowerLeft, lowerLeft, dpToPx(12), dpToPx(12),
            dpToPx(12), dpToPx(12), lowerLeft, lowerLeft
        )

        val roundRect = RoundRectShape(radii, null, null)
        val drawableShape = ShapeDrawable(roundRect)
        // SRC_ATOP tints the shape's opaque area with the tag color, keeping its rounded outline.
        drawableShape.colorFilter = PorterDuffColorFilter(tagColor, PorterDuff.Mode.SRC_ATOP)
        background = drawableShape
    }
    companion object{
        /**
         * This method converts dp unit to equivalent pixels, depending on device density.
         *
         * @param dp A value in dp (density independent pixels) unit which we need to convert into pixels
         * @return A float value to represent px equivalent to dp depending on device density
         */
        @JvmStatic
        fun dpToPx(dp: Int): Float {
            // Uses system display metrics, so the result is independent of the view's context. At
            // density 2.0, 12dp gives 24f.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val typed: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FenixTag, 0, defStyleAttr)
        try {
            // Assigning through the setter already rebuilds the background once, before
            // cornerStyle is read; the explicit call below redraws with the parsed corner style.
            tagColor = typed.getColor(R.styleable.FenixTag_fenixTagBackgroundColor,
                ContextCompat.getColor(context, R.color.fenix_red_lighter_1))
            cornerStyle = typed.getInteger(R.styleable.FenixTag_fenixTagCornerStyle, 0)
            updateBackground()
            typed.getDrawable(R.styleable.FenixTag_fenixTagIcon)?.also {
                // The icon takes the text's default color so it matches the label.
                it.colorFilter = PorterDuffColorFilter(textColors.defaultColor, PorterDuff.Mode.SRC_ATOP)
                it.setBounds(0, 0, 16, 16)
            }.let {
                // Runs even when no icon is set, clearing any left compound drawable.
                setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }

        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typed.recycle()
        }
    }
}
