/*
 * Applies a chosen typeface to spanned text when it is measured and drawn, and uses the paint to
 * fake bold or italic that the previous typeface had but the new one lacks.
 */
package com.renretix.baseui.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan protected constructor(family: String?) : TypefaceSpan(family) {

    private var newType: Typeface? = null

    constructor(family: String?, type: Typeface?) : this(family) {
        newType = type
    }

    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, newType)
    }

    companion object {
        private fun applyStyle(paint: TextPaint, tf: Typeface?) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0
            // Holds the style bits of the old typeface that tf lacks: an old BOLD_ITALIC (3) with
            // a NORMAL tf (0) gives 3, so both fakes apply. A null tf throws here.
            val fake = oldStyle and tf!!.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
