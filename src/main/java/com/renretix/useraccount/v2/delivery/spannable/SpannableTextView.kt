package com.renretix.useraccount.v2.delivery.spannable

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Helper class to change style on specific substrings in a [TextView] instance.
 */
open class SpannableTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {

    /**
     * Captured at construction from the text set at inflation, and re-captured whenever the
     * current text differs from it.
     */
    private var spannableText: Spannable = SpannableString.valueOf(this.text)

    private fun syncSpannableText() {
        if (spannableText.toString() != this.text.toString()) {
            spannableText = SpannableString.valueOf(this.text)
        }
    }

    private fun createClickableSpan(@ColorRes color: Int, onSpanClick: () -> Unit) =
        object : ClickableSpan() {
            override fun onClick(view: View) {
                onSpanClick()
            }
            override fun updateDrawState(textPaint: TextPaint) {
                // The caller passes a resolved color value (LegalsView reads it with getColor),
                // so it is assigned to the paint as it is.
                textPaint.color = color
                textPaint.isUnderlineText = true
            }
        }

    fun addClickableSpan(word: String, onSpanClick: () -> Unit, @ColorRes colorResource: Int) {
        syncSpannableText()
        // Only the first occurrence of the word is styled.
        val startIndex = this.text.indexOf(word)
        if (startIndex == -1) return
        val endIndex = startIndex + word.length
        // endIndex is never -1 once startIndex is valid; the span covers [start, start + length).
        if (endIndex == -1) return
        spannableText.setSpan(createClickableSpan(colorResource, onSpanClick), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    /**
     * Spans only show after this call; the movement method lets taps reach the clickable spans.
     */
    fun applySpans() {
        syncSpannableText()
        text = spannableText
        movementMethod = LinkMovementMethod.getInstance()
    }
}
