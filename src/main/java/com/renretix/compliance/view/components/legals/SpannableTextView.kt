/*
 * A base text view that collects clickable spans on a copy of its initial text. It then shows that
 * copy with link movement so the spans receive taps. Subclasses call setClickableSpan for each
 * phrase, then call applySpannableText once.
 */
package com.renretix.compliance.view.components.legals

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

internal open class SpannableTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    /**
     * Copied from the text at construction, so spans apply to the layout's text and not to later
     * setText calls.
     */
    private val spannableText: Spannable = SpannableString.valueOf(text)

    fun setClickableSpan(spanText: String, onClick: () -> Unit, color: Int) {
        // Only the first occurrence is spanned. For example, "Read terms" with "terms" gives start
        // 5 and end 10. A missing phrase returns without adding a span.
        val indexes = text.indexOf(spanText).takeIf { it != -1 } ?: return
        (indexes + spanText.length).takeIf { it != -1 }?.let {
            val startIndex = indexes
            val endIndex = it
            val span = getSpannableClickableSpan(color, onClick)
            spannableText.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    private fun getSpannableClickableSpan(
        color: Int,
        onClick: () -> Unit
    ): LegalClickableSpan {
        return LegalClickableSpan(color, this, onClick)
    }

    fun applySpannableText() {
        text = spannableText
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
