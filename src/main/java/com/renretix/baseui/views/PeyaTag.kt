package com.renretix.baseui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A short label on a coloured pill: [tagColor] fills it, and [lr] and [rr] round its left and
 * right ends separately so tags can be joined side by side.
 */
open class PeyaTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()

    var tagColor: Int = Color.parseColor(DEFAULT_TAG_COLOR)
        set(value) {
            field = value
            shape.setColor(value)
        }

    var lr: Float = DEFAULT_RADIUS_DP * resources.displayMetrics.density
        set(value) {
            field = value
            applyRadii()
        }

    var rr: Float = DEFAULT_RADIUS_DP * resources.displayMetrics.density
        set(value) {
            field = value
            applyRadii()
        }

    init {
        gravity = Gravity.CENTER
        shape.setColor(tagColor)
        applyRadii()
        background = shape
    }

    private fun applyRadii() {
        shape.cornerRadii = floatArrayOf(lr, lr, rr, rr, rr, rr, lr, lr)
    }

    private companion object {
        const val DEFAULT_TAG_COLOR = "#EAE3F5"
        const val DEFAULT_RADIUS_DP = 4f
    }
}
