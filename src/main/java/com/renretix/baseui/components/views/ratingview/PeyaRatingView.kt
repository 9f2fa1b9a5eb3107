package com.renretix.baseui.components.views.ratingview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renretix.baseui.R

/**
 * A small card-like badge that shows a rating value, worded and coloured by [TextView.setRating].
 * [radius] (corner radius) and [cardElevation] are in pixels.
 */
class PeyaRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val card = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, R.color.peya_card_background))
    }

    val ratingText: TextView = TextView(context).apply { gravity = Gravity.CENTER }

    var radius: Int = 0
        set(value) {
            field = value
            card.cornerRadius = value.toFloat()
        }

    var cardElevation: Int = 0
        set(value) {
            field = value
            elevation = value.toFloat()
        }

    var rating: Double = 0.0
        set(value) {
            field = value
            ratingText.setRating(value)
        }

    init {
        background = card
        addView(ratingText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
