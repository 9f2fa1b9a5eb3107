package com.renretix.baseui.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTypefaceSpanTest {

    @Test
    fun spanDrawsItsTextInTheGivenTypeface() {
        val regular = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        val text = SpannableString("Delivery").apply {
            setSpan(CustomTypefaceSpan("", regular), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        val paint = TextPaint()

        text.getSpans(0, text.length, CustomTypefaceSpan::class.java).single().updateDrawState(paint)

        assertSame(regular, paint.typeface)
        assertFalse(paint.isFakeBoldText)
    }
}
